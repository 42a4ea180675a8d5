/*
 * The latest state a privileged context reported (true, false, or null for unknown) and when, for
 * the diagnostics; each record is also logged.
 */
package unnamed;

public final class TelemetryUtil {
    public static final TelemetryUtil INSTANCE = new TelemetryUtil();
    public static volatile Boolean lastValue;
    public static volatile long lastTimestamp = -1L;

    private TelemetryUtil() {
    }

    public static synchronized void record(Boolean value, long timestamp) {
        lastValue = value;
        lastTimestamp = timestamp;
        LogSink.d("privileged state " + value + " at " + timestamp);
    }
}
