/*
 * Where accessibility events meet the rule matching. Each event the dispatcher hands on replaces
 * the held one; while the service is effective (the connected one, with matching on in the
 * settings) it starts a read of the active window's root on the default dispatcher, unless one
 * is still pending for the same window marker (DispatchRunnable kind 2, RootReadTask), and the read
 * runs a round of the rules (RuleRunner) on that root for the foreground app. A rule that waits
 * (its matchDelay or actionCd) gets another read when it is due (delayedRead).
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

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
    /** The read scheduled for the earliest waiting rule (RuleRunner.scheduleNext). */
    public Job delayedRead;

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
}
