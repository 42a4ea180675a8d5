/*
 * The time to the first successful action: when the measured span started (startedAt, uptime
 * milliseconds, -1 for none), when the first success came (firstSuccessAt, -1 until then) and the
 * spans measured (queue).
 */
package unnamed;

public final class ActionLogger {
    public static volatile long startedAt = -1L;
    public static volatile long firstSuccessAt = -1L;
    public static final CategoryKeyedBuffer queue = new CategoryKeyedBuffer();

    private ActionLogger() {
    }
}
