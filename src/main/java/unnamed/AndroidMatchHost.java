/*
 * Where accessibility events meet the rule matching. Each event the dispatcher hands on replaces
 * the held one; while the service is effective (the connected one, with matching on in the
 * settings) it starts a read of the active window's root on the default dispatcher, unless one
 * is still pending for the same window marker (DispatchRunnable kind 2, RootReadTask), and the read
 * runs a round of the rules (RuleRunner) on that root for the foreground app.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class AndroidMatchHost {
    public final ServiceBridge service;
    public AccessibilityEventHolder latestEvent;
    public Job pendingJob;
    public AccessibilityNodeInfo lastRoot;
    /** The component each window showed last (window tracking, DispatchRunnable kind 1). */
    public final WindowComponents eventQueue = new WindowComponents();
    /** The window marker the pending root read was started for. */
    public Object token;
    /** Runs node queries on the service's nodes (DispatchRunnable kind 3). */
    public final NodeQueryHandler queryHandler = new NodeQueryHandler();

    public AndroidMatchHost(ServiceBridge service) {
        this.service = service;
    }

    /** True while this host's service is the connected one and rule matching is on. */
    public final boolean isServiceEffective() {
        return ServiceStatus.service == this.service && ServiceStatus.state.getValue() == ConnectionState.Connected
                && ((SettingsState) SettingsManager.getMainStore().state.getValue()).enableMatch;
    }

    public final void onEvent(AccessibilityEventHolder holder) {
        AccessibilityEventHolder previous;
        synchronized (this) {
            previous = this.latestEvent;
            this.latestEvent = holder;
        }
        if (previous != null) {
            previous.close();
        }
        requestRootRead();
    }

    /** Starts a root read unless the service isn't effective or a read is still pending. */
    public final synchronized Job requestRootRead() {
        return requestRootRead(RootReadTrigger.Event);
    }

    /**
     * Starts a root read for the trigger through the first commit's scheduling (DispatchRunnable
     * kind 2, which gives a lazily started read, or null when none is due).
     */
    public final synchronized Job requestRootRead(RootReadTrigger trigger) {
        Deferred read = (Deferred) new DispatchRunnable(this, this.latestEvent, trigger, (byte) 2).supply();
        if (read != null) {
            read.start();
        }
        return read;
    }

    /**
     * Suspend block of a root read: the active window's root, when there is one, gets a round of
     * the rules for the foreground app. Label 1 is the resumption after the round suspended.
     */
    public static final class RootReadTask extends SuspendLambdaBase implements SuspendFunction2 {
        public final AndroidMatchHost host;
        public int label;

        public RootReadTask(AndroidMatchHost host, Continuation2 continuation) {
            super(2, continuation);
            this.host = host;
        }

        @Override
        public final Continuation2 create(Continuation2 continuation, Object obj) {
            return new RootReadTask(this.host, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((RootReadTask) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            switch (this.label) {
                case 0: {
                    CoroutineUtil.throwOnFailure(obj);
                    AndroidMatchHost host = this.host;
                    AccessibilityNodeInfo root = host.service.getActiveRoot();
                    if (root == null) {
                        return Unit.INSTANCE;
                    }
                    host.lastRoot = root;
                    this.label = 1;
                    TopActivity top = TopActivity.current();
                    // The action's outcome goes to PrefetchClickAction (mode 1), which records and logs it.
                    PrefetchClickAction after = new PrefetchClickAction(new ff1(top), host.service, host, new WorkRequestItem(null), (byte) 1);
                    Object outcome = RuleRunner.INSTANCE.run((AccessibilityService) host.service, root, top, after, System.currentTimeMillis(), this);
                    if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                    return Unit.INSTANCE;
                }
                default:
                    CoroutineUtil.throwOnFailure(obj);
                    return Unit.INSTANCE;
            }
        }
    }
}
