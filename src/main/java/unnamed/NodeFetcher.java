/* Reads nodes for the match host, a limited number at a time (permits): fetch takes a permit, runs the read and traces it by kind (Root, ...), reason and target, then gives the permit back. */
package unnamed;

import java.util.concurrent.Semaphore;

public final class NodeFetcher {
    public final Semaphore permits;
    public final TraceLogger tracer;

    public NodeFetcher(int concurrent, TraceLogger tracer) {
        this.permits = new Semaphore(concurrent);
        this.tracer = tracer;
    }

    /** The read's result; the rest are its trace's details and Kotlin's default-argument slots. */
    public static Object fetch(NodeFetcher fetcher, long timeoutMs, String kind, Object target, String reason, Object a, Object b, ValueProvider2 read, int mask) {
        fetcher.permits.acquireUninterruptibly();
        try {
            Object result = read.supply();
            TraceLogger.log(fetcher.tracer, kind, reason, 0L, target, result != null ? "found" : "none", null, 56);
            return result;
        } finally {
            fetcher.permits.release();
        }
    }
}
