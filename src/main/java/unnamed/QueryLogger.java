/*
 * Collects the traces of selector queries while enabled, for matching diagnostics, and writes
 * each to the app's log.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QueryLogger {
    public final boolean enabled;
    public final List<QueryTrace> traces = new ArrayList<>();

    public QueryLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void log(QueryTrace trace) {
        traces.add(trace);
        LogSink.d(trace.toString());
    }
}
