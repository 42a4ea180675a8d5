/*
 * An event of the download manager: its type and the id of the download request it is about. The
 * constructor is the compiled form with defaults: only the type and the request id are passed
 * (mask bits 0 and 3 clear); the other values stay unset.
 */
package unnamed;

public final class DownloadEvent {
    public final DownloadEventType type;
    public final Long requestId;

    public DownloadEvent(DownloadEventType type, Object a2, Object a3, Long requestId, Object a5, Object a6, Object a7,
                         long a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask) {
        this.type = type;
        this.requestId = requestId;
    }

    @Override
    public final String toString() {
        return "DownloadEvent(type=" + this.type + ", requestId=" + this.requestId + ")";
    }
}
