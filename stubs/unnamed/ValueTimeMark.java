/* Stand-in for kotlin.time's monotonic TimeMark (TimeSource.Monotonic.ValueTimeMark): the moment it was taken, on the monotonic clock (System.nanoTime). */
package unnamed;

public final class ValueTimeMark {
    public final long nanos;

    public ValueTimeMark(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public String toString() {
        return "TimeMark(" + nanos + ")";
    }
}
