/*
 * Stand-in: the debug server's diagnostics service, which records rule events of one service
 * under increasing ids while its rate limiter allows; lock guards the counter and the queues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiagnosticService {
    public final Object lock = new Object();
    public final Limiter limiter = new Limiter();
    public long idCounter;
    public final Map<Long, ProviderHolder> pending = new LinkedHashMap<>();
    public final List<RuleEvent> events = new ArrayList<>();
    private final Map<ServiceBridge, Long> keys = new LinkedHashMap<>();
    /** The recording of the current diagnostic session (events, whether it is on). */
    public final DiagnosticRecorder recorder = new DiagnosticRecorder();
    /** Where failures of the session's work are reported. */
    public final DiagnosticErrorSink errorSink = new DiagnosticErrorSink();
    /** The scope the session's work runs in, and its job. */
    public final DiagnosticScope scope = DiagnosticServiceLocator.newScope();
    public kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.getJob(scope.getCoroutineContext());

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

    public void enqueue(RuleEvent event) {
        synchronized (lock) {
            events.add(event);
        }
    }

    /** Lets events through while recording is on. */
    public static final class Limiter {
        public volatile boolean enabled = true;

        public boolean isAllowed() {
            return enabled;
        }
    }
}
