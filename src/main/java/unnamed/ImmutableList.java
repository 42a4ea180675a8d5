/*
 * Base for lists whose change operations are abstract and return an ImmutableList. contains and
 * containsAll build on indexOf, iteration starts listIterator at 0, subList wraps this list and
 * the bounds in an IntRangeList, and plusAll goes through a ListBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends BaseList {
    @Override
    public final boolean contains(Object obj) {
        // Relies on indexOf returning -1 when the element is absent.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially and is not iterated. Otherwise the check
        // stops at the first element not found.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract ImmutableList insertAt(int i, Object obj);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new IntRangeList(this, i, i2);
    }

    public ImmutableList plusAll(Collection collection) {
        // Adds every element of collection to the builder from builder() and returns what that
        // builder builds.
        nl3 listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    public abstract ImmutableList append(Object obj);

    public abstract nl3 builder();

    public abstract ImmutableList filtered(ElementFilter elementFilter);

    public abstract ImmutableList removeAt(int i);

    public abstract ImmutableList setAt(int i, Object obj);

    public ImmutableList() {
        super(0);
    }
}
