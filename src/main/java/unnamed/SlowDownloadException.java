/* The stalled-download failure under the name the range writer gives it. */
package unnamed;

public final class SlowDownloadException extends StalledTransferException {
    public SlowDownloadException(long elapsed, long bytes) {
        super(elapsed, bytes);
    }
}
