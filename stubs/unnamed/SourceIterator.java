/*
 * Stand-in for the iterator of Kotlin's generateSequence(nextFunction): it asks the sequence's
 * source (a ValueProvider2) for values and ends at the first null.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SourceIterator implements Iterator<Object> {
    private final MultiSourceIterable sequence;
    private Object nextItem;
    // -1 not yet asked, 0 ended, 1 a value is waiting
    private int state = -1;

    public SourceIterator(MultiSourceIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = ((ValueProvider2) sequence.source).supply();
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        state = -1;
        return item;
    }
}
