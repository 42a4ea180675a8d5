/* Stand-in for the iterator of a Kotlin sequence builder under its shortened name. */
package unnamed;

public final class ct4 implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> iterator;

    public ct4(java.util.Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
