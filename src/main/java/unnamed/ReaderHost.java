/* Holds a reader that is closed when the work reading it is cancelled. */
package unnamed;

import java.io.Closeable;

public final class ReaderHost {
    public final Closeable reader;

    public ReaderHost(Closeable reader) {
        this.reader = reader;
    }
}
