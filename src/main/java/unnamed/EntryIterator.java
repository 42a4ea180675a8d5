/*
 * Walks an EntryMap's entries in two phases: first by index through its list, then through the
 * entry set of its hashMap. position is the index of the entry last returned from the list, and it
 * keeps growing past the list size once the map phase starts. The map iterator is opened only when
 * first needed. remove() deletes whichever entry next() last returned, and only once per next()
 * call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    public final SortedEntryMap map;
    public int position;
    public boolean nextCalled;
    public Iterator mapIterator;

    public EntryIterator(SortedEntryMap map) {
        this.map = map;
        // Starting at -1 means the first next() pre-increments to index 0.
        this.position = -1;
    }

    // Entries from the list part come first, then those of the map part, whose iterator is opened lazily.
    public final Iterator entryIterator() {
        Iterator iterator = mapIterator;
        if (iterator == null) {
            iterator = map.hashMap.entrySet().iterator();
            mapIterator = iterator;
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() { return position + 1 < map.list.size() || entryIterator().hasNext(); }

    @Override
    public final Object next() {
        nextCalled = true;
        if (++position < map.list.size()) {
            return (Map.Entry) map.list.get(position);
        }
        return (Map.Entry) entryIterator().next();
    }

    @Override
    public final void remove() {
        // nextCalled is cleared on removal, so a second remove() without a new next() only logs a
        // warning.
        if (nextCalled) {
            nextCalled = false;
            int expectedModCount = SortedEntryMap.modCount;
            SortedEntryMap map = this.map;
            map.checkMutable();
            if (position < map.list.size()) {
                // The post-decrement makes the next ++position land on the same index again, which
                // holds the following entry if removeAt shifts later entries down.
                map.removeAt(position--);
            } else {
                entryIterator().remove();
            }
        } else {
            Logger.warn("remove() was called before next()");
        }
    }
}
