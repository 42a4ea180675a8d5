/*
 * Where a download stands: bytes done and total, speed in bytes per second, the source in use and
 * how many there are, the download's tag and whether it resumes, and optional phase, message and
 * route. mask marks the trailing arguments left at their defaults (bit 7 phase, bit 8 message,
 * bit 9 route), as Kotlin's default-argument constructor does.
 */
package unnamed;

public final class DownloadProgress {
    public final long downloaded;
    public final long total;
    public final long speed;
    public final int source;
    public final int sourceCount;
    public final String tag;
    public final boolean resumable;
    public final String phase;
    public final String message;
    public final String route;

    public DownloadProgress(long downloaded, long total, long speed, int source, int sourceCount, String tag, boolean resumable, String phase, String message, String route, int mask) {
        this.downloaded = downloaded;
        this.total = total;
        this.speed = speed;
        this.source = source;
        this.sourceCount = sourceCount;
        this.tag = tag;
        this.resumable = resumable;
        this.phase = (mask & 0x80) != 0 ? "downloading" : phase;
        this.message = (mask & 0x100) != 0 ? null : message;
        this.route = (mask & 0x200) != 0 ? null : route;
    }

    /** Percent done, or -1 while the total is unknown. */
    public int percent() {
        return total > 0 ? (int) Math.min(100, downloaded * 100 / total) : -1;
    }

    @Override
    public String toString() {
        return "DownloadProgress(downloaded=" + downloaded + ", total=" + total + ", speed=" + speed + ", source=" + source
                + ", sourceCount=" + sourceCount + ", tag=" + tag + ", phase=" + phase + ")";
    }
}
