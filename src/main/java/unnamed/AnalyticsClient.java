/*
 * Where the engine tracks its outcomes (SkipReporter.analytics): each tracked event goes to the
 * app's event log under its name with its message, and to the app's log with its label and
 * payload. The kind byte tells the client's users apart.
 */
package unnamed;

public final class AnalyticsClient {
    public final byte kind;

    public AnalyticsClient(byte kind) {
        this.kind = kind;
    }

    public void track(String event, String message, Integer level, String label, Object payload) {
        EventLog.record(event, message);
        LogSink.d(event + " [" + label + "] " + payload);
    }

    /** track under the name ReplayGuard's warnings call. */
    public void report(String event, String message, int level, String label, Object payload) {
        track(event, message, level, label, payload);
    }
}
