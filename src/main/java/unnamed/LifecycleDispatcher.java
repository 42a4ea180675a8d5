/*
 * Reacts to lifecycle events from an owner by driving a shared Dispatcher and an optional gate.
 * Create launches a suspending task undispatched in the given scope. Start opens the gate once and
 * resumes the dispatcher if stop had paused it. Stop marks the dispatcher stopped under its lock,
 * and destroy tears it down. Pause, resume and any-event notifications are ignored.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleDispatcher implements LifecycleStateObserver {
    public final CoroutineScope scope;
    public final QueueHolder queueHolder;
    public final RecomposeEngine dispatcher;
    public final SubscriptionRef handler;

    public LifecycleDispatcher(CoroutineScope coroutineScope, QueueHolder queueHolder, RecomposeEngine dispatcher, SubscriptionRef subscriptionRef) {
        this.scope = coroutineScope;
        this.queueHolder = queueHolder;
        this.dispatcher = dispatcher;
        this.handler = subscriptionRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEventKind event) {
        CancellableWaiter resultCallbackTakeCancellable;
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED runs the task on the calling thread up to its first suspension, so
                // it starts before onStateChanged returns.
                CoroutineUtil.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new SuspendingTask(this.handler, this.dispatcher, owner, this, null, (byte) 18), 1);
                break;
            case ON_START:
                QueueHolder queueHolder = this.queueHolder;
                // The queue holder may be null; in that case start only resumes the dispatcher.
                if (queueHolder != null) {
                    Gate gate = (Gate) queueHolder.gate;
                    synchronized (gate.lock) {
                        boolean open;
                        synchronized (gate.lock) {
                            open = gate.open;
                        }
                        // Open the gate once and resume everything that was waiting on it.
                        if (!open) {
                            ArrayList awaiters = (ArrayList) gate.awaiters;
                            // The awaiter list is swapped with the spare list before resuming.
                            // gate.awaiters then points at the other list while the old one is
                            // resumed, and the old one is cleared afterwards so it can serve as
                            // the next spare.
                            gate.awaiters = (ArrayList) gate.spare;
                            gate.spare = awaiters;
                            gate.open = true;
                            int count = awaiters.size();
                            for (int i = 0; i < count; i++) {
                                ((Continuation2) awaiters.get(i)).resume(Unit.INSTANCE);
                            }
                            awaiters.clear();
                        }
                    }
                }
                RecomposeEngine dispatcher = this.dispatcher;
                synchronized (dispatcher.lock) {
                    // Only a stopped dispatcher is resumed. The flag is cleared and the pending
                    // cancellable is taken inside the lock, while resume itself runs after the
                    // lock is released.
                    if (dispatcher.stopped) {
                        dispatcher.stopped = false;
                        resultCallbackTakeCancellable = dispatcher.takeCancellable();
                    } else {
                        resultCallbackTakeCancellable = null;
                    }
                }
                if (resultCallbackTakeCancellable != null) {
                    ((CancellableWaiter) resultCallbackTakeCancellable).resume(Unit.INSTANCE);
                    break;
                }
                break;
            case ON_STOP:
                RecomposeEngine dispatcher2 = this.dispatcher;
                synchronized (dispatcher2.lock) {
                    dispatcher2.stopped = true;
                }
                break;
            case ON_DESTROY:
                this.dispatcher.destroy();
                break;
            case ON_ANY:
            case ON_PAUSE:
            case ON_RESUME:
                break;
            default:
                Logger.unhandled();
                break;
        }
    }
}
