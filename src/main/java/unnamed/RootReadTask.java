/*
 * Suspend block of a root read the match host schedules (DispatchRunnable kind 2): unless the page
 * changed since it was scheduled (the window marker moved on), it reads the root of the active
 * window, or of the given system-UI window, through the traced active-window read (DispatchTask2
 * kind 1) and runs a round of the rules on it for the foreground app; a rule still waiting then
 * gets its own read when due. Label 1 is the resumption after the round suspended.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import kotlin.Unit;

public final class RootReadTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final AndroidMatchHost host;
    public final Object token;
    public final Integer windowId;
    public final boolean underSystemUi;
    public final RootReadTrigger trigger;
    public int label;
    private long now;

    public RootReadTask(AndroidMatchHost host, Object token, Integer windowId, boolean underSystemUi, RootReadTrigger trigger, Continuation2 continuation) {
        super(2, continuation);
        this.host = host;
        this.token = token;
        this.windowId = windowId;
        this.underSystemUi = underSystemUi;
        this.trigger = trigger;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new RootReadTask(this.host, this.token, this.windowId, this.underSystemUi, this.trigger, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RootReadTask) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    /** The root of the window with the given id, or of the active window when there is none. */
    static AccessibilityNodeInfo readRoot(ServiceBridge service, Integer windowId) {
        if (windowId != null) {
            for (Object window : service.getWindowInfos()) {
                AccessibilityWindowInfo info = (AccessibilityWindowInfo) window;
                if (info.getId() == windowId) {
                    return info.getRoot();
                }
            }
        }
        return service.getActiveRoot();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                CoroutineUtil.throwOnFailure(obj);
                AndroidMatchHost host = this.host;
                if (this.token != Suspension.getMarker()) {
                    return Unit.INSTANCE;
                }
                Integer windowId = this.windowId;
                WindowNode window = (WindowNode) new DispatchTask2(host, (ValueTask) () -> {
                    AccessibilityNodeInfo root = readRoot(host.service, windowId);
                    return root != null ? new WindowNode(root, windowId) : null;
                }).invoke();
                if (window == null) {
                    return Unit.INSTANCE;
                }
                AccessibilityNodeInfo root = window.root;
                host.lastRoot = root;
                this.label = 1;
                TopActivity top = TopActivity.current();
                // The action's outcome goes to PrefetchClickAction (mode 1), which records and logs it.
                PrefetchClickAction after = new PrefetchClickAction(new MatchRound(top), host.service, host, new WorkRequestItem(windowId), (byte) 1);
                this.now = System.currentTimeMillis();
                Object outcome = RuleRunner.INSTANCE.run((AccessibilityService) host.service, root, top, after, this.now, this);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                RuleRunner.INSTANCE.scheduleNext(host, this.now);
                return Unit.INSTANCE;
            }
            default:
                CoroutineUtil.throwOnFailure(obj);
                RuleRunner.INSTANCE.scheduleNext(this.host, this.now);
                return Unit.INSTANCE;
        }
    }
}
