/*
 * Stand-in for Kotlin's iterators over arrays of primitive values (IntArray, LongArray, ...): it
 * yields the array's elements boxed, in order. The kind byte tells the element type apart in the
 * first commit; any array is read the same way here.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterator implements Iterator<Object> {
    private final Object array;
    private final byte kind;
    private int index;

    public ValueIterator(Object array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < Array.getLength(array);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return Array.get(array, index++);
    }
}
