/* One place TrackService marks: its id, the screen position and how long it stays (ms). */
package unnamed;

public final class TrackItem {
    public final Object id;
    public final int x;
    public final int y;
    public final long duration;

    public TrackItem(Object id, int x, int y, long duration) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.duration = duration;
    }
}
