/* A download stalled: fewer than 64 KiB arrived in a 15 s window (elapsed ms, bytes in it). */
package unnamed;

import java.io.IOException;

public class StalledTransferException extends IOException {
    public final long elapsed;
    public final long bytes;

    public StalledTransferException(long elapsed, long bytes) {
        super("download stalled: " + bytes + " bytes in " + elapsed + " ms");
        this.elapsed = elapsed;
        this.bytes = bytes;
    }
}
