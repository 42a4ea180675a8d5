/* A source too slow to keep: fewer than 1.875 MiB arrived in a 30 s sample (elapsed ms, bytes in it). */
package unnamed;

import java.io.IOException;

public final class SlowTransferException extends IOException {
    public final long elapsed;
    public final long bytes;

    public SlowTransferException(long elapsed, long bytes) {
        super("source too slow: " + bytes + " bytes in " + elapsed + " ms");
        this.elapsed = elapsed;
        this.bytes = bytes;
    }
}
