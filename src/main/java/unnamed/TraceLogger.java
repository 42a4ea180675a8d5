/*
 * The objects a remote call handed back by id: the other side replies with an id, and
 * ResultReceiverAdapter resumes its caller with the object kept under that id here. While enabled
 * it also keeps a trace of the latest 200 operations and events (begin/end, log) for diagnostics.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class TraceLogger {
    public final ConcurrentHashMap<String, Object> objects = new ConcurrentHashMap<>();

    public volatile boolean enabled;
    public final java.util.ArrayDeque<String> entries = new java.util.ArrayDeque<>();

    private synchronized void add(String entry) {
        if (this.entries.size() == 200) {
            this.entries.removeFirst();
        }
        this.entries.addLast(entry);
    }

    /** Starts a traced operation; null when the logger is off. The rest are Kotlin's default-argument slots. */
    public static MatchOperation begin(TraceLogger logger, String name, long startedAt, Object a, Object b, Object c,
            kotlin.coroutines.CoroutineContext context, Object d, Object e, int mask) {
        if (logger == null || !logger.enabled) {
            return null;
        }
        return new MatchOperation(name, android.os.SystemClock.uptimeMillis());
    }

    /** Ends a traced operation with its outcome. */
    public final void end(MatchOperation operation, String outcome, Object a, Object b) {
        if (this.enabled && operation != null) {
            add(operation.name + " " + outcome + " " + (android.os.SystemClock.uptimeMillis() - operation.startedAt) + "ms");
        }
    }

    /** Traces one event of a category, with up to three details. */
    public static void log(TraceLogger logger, String category, String event, long duration, Object a, Object b, Object c, int mask) {
        if (logger != null && logger.enabled) {
            logger.add(category + " " + event + (duration != 0L ? " " + duration + "ms" : "") + (a != null ? " " + a : "")
                    + (b != null ? " " + b : "") + (c != null ? " " + c : ""));
        }
    }

    public final Object lookup(String id) {
        return this.objects.get(id);
    }
}
