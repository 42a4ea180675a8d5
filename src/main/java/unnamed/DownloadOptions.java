/* How a multi-source download splits its work: the range size and the workers each source gets (at most four). */
package unnamed;

public final class DownloadOptions {
    public final long chunkSize;
    public final int workersPerSource;

    public DownloadOptions(long chunkSize, int workersPerSource) {
        this.chunkSize = chunkSize;
        this.workersPerSource = workersPerSource;
    }
}
