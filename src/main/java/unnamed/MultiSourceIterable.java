/*
 * Pairs a source object with a kind byte and builds a new iterator on every iterator() call, so
 * one instance can be iterated many times. The source is only cast when iteration starts, so a
 * source that does not match its kind fails with ClassCastException at that point, not at
 * construction.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class MultiSourceIterable implements Sequence {
    public final byte kind;
    public final Object source;

    public MultiSourceIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    // The kind selects how the source is iterated.
    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                return new ArrayIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new SourceIterator(this);
            case 3:
                return new ReaderLineIterator(this);
            case 4:
                return SequencesKt.iterator((Function2) obj);
            case 5:
                return new ValueIterator(obj, (byte) 0);
            // Any kind outside 0 to 5 treats the source as a CharSequence.
            default:
                return new CharSequenceIterator((CharSequence) obj);
        }
    }

    public MultiSourceIterable(BufferedReader bufferedReader) {
        this.kind = (byte) 3;
        // Dereferences the reader so that a null argument fails here, at construction.
        bufferedReader.getClass();
        this.source = bufferedReader;
    }
}
