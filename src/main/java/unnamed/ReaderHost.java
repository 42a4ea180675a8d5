/*
 * Holds a reader that is closed when the work reading it is cancelled: ktor's RawSourceChannel, a
 * source read into buffer by DrainSourceLoop. failure is the cause it was closed with, null while
 * open and after its source ended; onExhausted closes the ended source.
 */
package unnamed;

import okio.Buffer;

public final class ReaderHost {
    public final AutoCloseable reader;
    public final Source source;
    public final Buffer buffer = new Buffer();
    public volatile Throwable closedCause;

    public ReaderHost(Source source) {
        this.reader = source;
        this.source = source;
    }

    public Throwable failure() {
        return closedCause;
    }

    public void onExhausted() throws Exception {
        source.close();
    }
}
