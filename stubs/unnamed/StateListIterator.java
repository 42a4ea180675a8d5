/* Stand-in: Compose's StateListIterator, the list iterator of its SnapshotStateList; n is the index previous() gives next. */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class StateListIterator implements ListIterator<Object> {
    private final c05 list;
    public int n;

    public StateListIterator(c05 list, int index) {
        this.list = list;
        this.n = index - 1;
    }

    @Override
    public boolean hasPrevious() {
        return n >= 0;
    }

    @Override
    public Object previous() {
        if (n < 0) {
            throw new NoSuchElementException();
        }
        return list.get(n--);
    }

    @Override
    public boolean hasNext() {
        return n + 1 < list.size();
    }

    @Override
    public Object next() {
        if (n + 1 >= list.size()) {
            throw new NoSuchElementException();
        }
        return list.get(++n);
    }

    @Override
    public int nextIndex() {
        return n + 1;
    }

    @Override
    public int previousIndex() {
        return n;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
