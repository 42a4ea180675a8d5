/* Stand-in for kotlin.time's monotonic TimeMark: the moment it was taken, on the monotonic clock (System.nanoTime). */
package unnamed;

public final class mc0 {
    public final long nanos;

    public mc0(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public String toString() {
        return "TimeMark(" + nanos + ")";
    }
}
