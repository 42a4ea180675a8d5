/* A download the user asked for, by id. */
package unnamed;

public final class DownloadRequest {
    public final long id;

    public DownloadRequest(long id) {
        this.id = id;
    }
}
