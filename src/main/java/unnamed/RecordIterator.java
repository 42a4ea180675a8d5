/*
 * Iterates over records kept in the px4 table's flat int array, five ints per record. It yields a
 * qx4 view for each start index from cursor up to end, and the table's t value is checked for
 * changes.
 */
package unnamed;

import java.util.Iterator;

public final class RecordIterator implements Iterator, g82 {
    public final px4 list;
    public final int end;
    public int cursor;
    public final int expectedModCount;

    public RecordIterator(px4 table, int i, int i2) {
        this.list = table;
        this.end = i2;
        this.cursor = i;
        this.expectedModCount = table.t;
        if (table.s) {
            rx4.e();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override // java.util.Iterator
    public final Object next() {
        px4 table = this.list;
        if (table.t != this.expectedModCount) {
            rx4.e();
        }
        int i = this.cursor;
        // Slot 3 of each five-int record gives the step to the next visited record. For example,
        // cursor 2 with m[13] = 3 moves to 5.
        int i2 = table.m[(i * 5) + 3];
        this.cursor = i + i2;
        return new qx4(table, i, this.expectedModCount);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
