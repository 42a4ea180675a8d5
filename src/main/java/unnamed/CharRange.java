package unnamed;

import java.util.Iterator;

public final class CharRange implements Iterable, ReadOnlyMarker {
    public final char first;
    public final char last;

    static {
        new CharRange('\u0001', (char) 0);
    }

    public CharRange(char first, char endInclusive) {
        this.first = first;
        char computedLast = (char) ProgressionMath.lastElement(first, endInclusive, 1);
        this.last = computedLast;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char first = this.first;
            char last = this.last;
            // Two empty ranges are equal regardless of their bounds
            if (first <= last || ((CharRange) obj).first <= ((CharRange) obj).last) {
                if (first != ((CharRange) obj).first || last != ((CharRange) obj).last) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        char first = this.first;
        char last = this.last;
        if (first > last) {
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.first, this.last);
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
