/*
 * The timing statistics of actions: how long actions took (c), and the time from the start of a
 * matching round (d, uptime milliseconds, -1 for none) to its action (a).
 */
package unnamed;

public final class ActionTimings {
    public static final DurationStats a = new DurationStats();
    public static final DurationStats c = new DurationStats();
    public static volatile long d = -1L;
}
