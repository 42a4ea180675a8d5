/*
 * The timing statistics of actions: how long actions took (c), and the time from the start of a
 * matching round (d, uptime milliseconds, -1 for none) to its action (a).
 */
package unnamed;

public final class ActionTimings {
    public static final mr1 a = new mr1();
    public static final mr1 c = new mr1();
    public static volatile long d = -1L;
}
