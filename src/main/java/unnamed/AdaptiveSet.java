/*
 * Keeps a set whose backing object changes shape with its size, so small sets need no hash table.
 * add, contains and iterator each check size first and cast elements to match: the element itself
 * at one, an Object[] whose length equals size from two to four, and a LinkedHashSet from five up.
 * Shapes only grow here; clear goes back to the empty shape.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Holds a single element directly, up to four in an array and more in a LinkedHashSet.
public final class AdaptiveSet extends java.util.AbstractSet {
    public static final int ZERO = 0;
    /**
     * Its runtime type depends on size, so every read must check size before casting.
     */
    public Object elements;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.size;
        if (i == 0) {
            this.elements = obj;
        } else {
            Object obj2 = this.elements;
            if (i == 1) {
                // Duplicate check for the one-element shape; an equal element leaves size at 1 and
                // returns false.
                if (ObjectsEquality.equal(obj2, obj)) {
                    return false;
                }
                this.elements = new Object[]{this.elements, obj};
            } else if (i < 5) {
                Object[] array = (Object[]) obj2;
                if (Sets.contains(obj, array)) {
                    return false;
                }
                int count = this.size;
                Object grown;
                // At four elements the next add makes five, so the contents move into a
                // LinkedHashSet, which keeps insertion order; e.g. size 4 plus a new item gives a
                // set of 5, and later adds go through the last branch.
                if (count == 4) {
                    Object[] copy = Arrays.copyOf(array, array.length);
                    LinkedHashSet set = new LinkedHashSet<>(MapSizing.capacity(copy.length));
                    grown = set;
                    Sets.toCollection(copy, set);
                    set.add(obj);
                } else {
                    // Below four, the array grows by exactly one slot, e.g. length 3 becomes 4
                    // with the new item last, so array length keeps equal to size.
                    Object[] copy = Arrays.copyOf(array, count + 1);
                    grown = copy;
                    copy[copy.length - 1] = obj;
                }
                this.elements = grown;
            } else {
                if (!Views.asSet(obj2).add(obj)) {
                    return false;
                }
            }
        }
        // Reached only when the element was new, because every duplicate path returns false first.
        this.size++;
        return true;
    }

    @Override
    public final void clear() {
        this.elements = null;
        this.size = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (size() == 0) {
            return false;
        }
        if (size() == 1) {
            return ObjectsEquality.equal(this.elements, obj);
        }
        int count = size();
        Object obj2 = this.elements;
        if (count < 5) {
            return Sets.contains(obj, (Object[]) obj2);
        }
        return ((Set) obj2).contains(obj);
    }

    @Override
    public final Iterator iterator() {
        int i = this.size;
        if (i == 0) {
            return Collections.EMPTY_SET.iterator();
        }
        Object obj = this.elements;
        if (i == 1) {
            return new SingleIterator(obj, (byte) 1);
        }
        if (i < 5) {
            return new ArrayIterator((Object[]) obj);
        }
        return Views.asSet(obj).iterator();
    }
}
