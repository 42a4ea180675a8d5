/* A running statistic of durations in milliseconds: how many were recorded (k), their sum and the largest. */
package unnamed;

public final class DurationStats {
    public long count;
    public long total;
    public long max;

    public synchronized void k(long millis) {
        count++;
        total += millis;
        max = Math.max(max, millis);
    }
}
