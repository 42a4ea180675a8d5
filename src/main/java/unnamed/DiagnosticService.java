/*
 * The debug server's diagnostics service: the recording of the current diagnostic session
 * (recorder: whether it is on, the session and its events), into which the accessibility service's
 * rule events go while it is on (enqueue: each under the key of the service it came from and an id
 * one above the last, a delay's pending query kept by that id), the matching policy the debug
 * routes read and set, the sessions started, and the scope the session's work runs in with where
 * its failures are reported. lock guards the counters, the queues and the session.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class DiagnosticService {
    public final Object lock = new Object();
    public final Limiter limiter = new Limiter();
    public long idCounter;
    /** How many sessions were started: the last one's id. */
    public long sessionCount;
    public final Map<Long, ProviderHolder> pending = new LinkedHashMap<>();
    private final Map<ServiceBridge, Long> keys = new LinkedHashMap<>();
    public final DiagnosticRecorder recorder = new DiagnosticRecorder();
    public final DiagnosticErrorSink errorSink = new DiagnosticErrorSink();
    public final DiagnosticScope scope = DiagnosticServiceLocator.newScope();
    public kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.getJob(scope.getCoroutineContext());
    public volatile MatchTimingPolicy policy = new MatchTimingPolicy();

    /** The key the service's events are recorded under, given on first use. */
    public Long lookupKey(ServiceBridge service) {
        synchronized (lock) {
            Long key = keys.get(service);
            if (key == null) {
                key = (long) keys.size() + 1L;
                keys.put(service, key);
            }
            return key;
        }
    }

    public DelayContext buildContext(Scope scope) {
        return new DelayContext(scope);
    }

    /** Records a rule event in the session: its kind, the service's key and, for a delay, the time range it waits. */
    public void enqueue(RuleEvent event) {
        long now = System.currentTimeMillis();
        recorder.record(event.id, WorkPhase.Query, event.kind.name(), event.serviceKey, now, now + event.delayMs, null);
    }

    /** Lets events through while the session records. */
    public final class Limiter {
        public boolean isAllowed() {
            return recorder.enabled;
        }
    }
}
