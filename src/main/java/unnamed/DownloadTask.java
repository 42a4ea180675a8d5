/* The running task of a download, the one the download manager keeps as current. */
package unnamed;

public final class DownloadTask {
    public final DownloadRequest request;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }
}
