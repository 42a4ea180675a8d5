/* Stand-in for Kotlin's IndexingIterable (withIndex()): its iterator pairs each element with its position. */
package unnamed;

import java.util.Iterator;

public final class Indexed implements Iterable {
    private final Iterable source;

    public Indexed(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(source.iterator());
    }
}
