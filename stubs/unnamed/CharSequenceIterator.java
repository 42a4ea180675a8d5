/*
 * Stand-in for Kotlin's CharSequence iterator: the characters in order, boxed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator<Object> {
    private final CharSequence chars;
    private int index;

    public CharSequenceIterator(CharSequence chars) {
        this.chars = chars;
    }

    @Override
    public boolean hasNext() {
        return index < chars.length();
    }

    @Override
    public Object next() {
        if (index >= chars.length()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return chars.charAt(index++);
    }
}
