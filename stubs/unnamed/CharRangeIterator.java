/* Stand-in for Kotlin's CharProgressionIterator: the characters first..last, from Kotlin's CharRange. */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator<Character> {
    private final Iterator<Character> chars;

    public CharRangeIterator(char first, char last) {
        this.chars = new kotlin.ranges.CharRange(first, last).iterator();
    }

    @Override
    public boolean hasNext() {
        return chars.hasNext();
    }

    @Override
    public Character next() {
        return chars.next();
    }
}
