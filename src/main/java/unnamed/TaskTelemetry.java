/*
 * The task observations of the privileged task listener: each request gets its number from
 * requestCounter, and how each ended (applied, or superseded by a newer request, context or page)
 * is traced with the component it was about.
 */
package unnamed;

import android.content.ComponentName;

import java.util.concurrent.atomic.AtomicLong;

public final class TaskTelemetry {
    public static final AtomicLong requestCounter = new AtomicLong();

    private TaskTelemetry() {
    }

    public static void record(TraceLogger sink, long requestId, String tag, String reason, ComponentName component) {
        TraceLogger.log(sink, tag, reason, 0L, requestId, component != null ? component.flattenToShortString() : null, null, 48);
    }
}
