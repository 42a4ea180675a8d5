/* Stand-in for Kotlin's array-backed iterator (ArrayIterator) under its shortened name. */
package unnamed;

public final class o2 implements java.util.Iterator<Object> {
    public final Object[] array;
    public int index;

    public o2(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new java.util.NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
