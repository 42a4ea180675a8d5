/* Stand-in for Kotlin's IndexingIterator: each next element comes as an IndexedPair with its position. */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final Iterator delegate;
    private int index;

    public IndexedIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return new IndexedPair(delegate.next(), index++);
    }
}
