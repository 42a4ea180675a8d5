/* Stand-in for Kotlin's EnumEntries: the constants of an enum as a read-only list, in declaration order. */
package unnamed;

import java.util.AbstractList;

public final class DirectoryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] values;

    public DirectoryList(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
