/*
 * Stand-in for the iterator of Kotlin's BufferedReader.lineSequence(): the reader's lines, read
 * one at a time.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReaderLineIterator implements Iterator<Object> {
    private final MultiSourceIterable sequence;
    private String nextLine;
    private boolean done;

    public ReaderLineIterator(MultiSourceIterable sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        if (nextLine == null && !done) {
            try {
                nextLine = ((BufferedReader) sequence.source).readLine();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            if (nextLine == null) {
                done = true;
            }
        }
        return nextLine != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = nextLine;
        nextLine = null;
        return line;
    }
}
