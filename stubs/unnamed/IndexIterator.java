/*
 * Stand-in for Kotlin's IntProgressionIterator (step 1): the ints from first to last; hasNextValue
 * is its hasNext flag, nextInt gives the next int.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IndexIterator implements java.util.Iterator<Integer> {
    private final int last;
    public boolean hasNextValue;
    private int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.hasNextValue = first <= last;
        this.next = hasNextValue ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
