/*
 * One swipe from a start to an end position over a duration. Each instance takes a new id from a
 * shared counter. Equality and hashing ignore that id, so two swipes with the same path and
 * duration are equal even though their ids differ.
 */
package unnamed;

public final class SwipeTrackPoint {
    public final int id;
    public final GesturePoint start;
    public final GesturePoint end;
    public final long duration;

    public SwipeTrackPoint(GesturePoint start, GesturePoint end, long j) {
        this.start = start;
        this.end = end;
        this.duration = j;
        IdCounter idCounter = DefaultStateHolder.DEFAULT;
        idCounter.getClass();
        // The atomic increment gives each new point a distinct id, even when points are built on
        // several threads.
        this.id = IdCounter.counter.incrementAndGet(idCounter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SwipeTrackPoint) {
                SwipeTrackPoint swipeTrackPoint = (SwipeTrackPoint) obj;
                if (this.start.equals(swipeTrackPoint.start) && this.end.equals(swipeTrackPoint.end) && this.duration == swipeTrackPoint.duration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over start, end and duration, the same fields equals
        // compares.
        return Long.hashCode(this.duration) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SwipeTrackPoint(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", duration=");
        // Appends the duration and the closing parenthesis; the id is left out of the text.
        return MessageFormatter.appendLongAndFinish(this.duration, ")", sb);
    }
}
