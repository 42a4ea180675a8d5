/*
 * An Android accessibility service. Once accepted it forwards events to a lazily built dispatcher.
 * It turns volume-down presses into an app action and publishes its connection through static
 * state cells. On connect it accepts itself only when the service setting is on and this class is
 * the enabled service. It then shuts down any previous instance, marks itself connected, launches
 * a job in its own scope, shows a toast and logs. Otherwise it shuts itself down and cancels its
 * scope. Create and destroy callbacks are registered in the constructor and run when onCreate and
 * onDestroy dispatch them.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.KeyguardManager;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Job;
import li.gkd.app.service.StatusService;

public abstract class GkdA11yService extends AccessibilityService implements ServiceBridge {
    public static final LazyStorage lazyFirst;
    public static final LazyStorage lazySecond;
    /**
     * Starts as FALSE and is set to TRUE when a connection is accepted.
     */
    public static final StateCell connectedFlow = ComposeHelpers.wrapNullable(Boolean.FALSE);
    /**
     * Holds the accepted service instance; null until a connection is accepted.
     */
    public static final StateCell serviceFlow = ComposeHelpers.wrapNullable(null);
    public final ServiceLifecycle lifecycleHelper = new ServiceLifecycle();
    public final TaskScope serviceScope = RangeUtil.newScope();
    public final LazyStorage eventDispatcherLazy = new LazyStorage(new ServiceLambda(this, (byte) 0));
    public final LazyStorage rootLazy = new LazyStorage(new ServiceLambda(this, (byte) 1));
    /**
     * Set only on an accepted connection. It gates event dispatch and the Disconnected status
     * update in onDestroy.
     */
    public boolean isConnected = false;
    public boolean disabled = false;
    public Job currentJob = null;
    /**
     * Marks an instance already asked to shut down from onServiceConnected, so that path shuts
     * each instance down at most once. It is volatile because a newer instance reads and writes it
     * on a previous one.
     */
    public volatile boolean connectedFlag = false;
    public boolean unusedFlag = false;

    static {
        lazyFirst = new LazyStorage(new ValueProvider((byte) 1));
        lazySecond = new LazyStorage(new ValueProvider((byte) 2));
    }

    public GkdA11yService() {
        // The callbacks registered here (ServiceLambda kinds 2 and 3) run only when onCreate and
        // onDestroy call dispatchCreate and dispatchDestroy.
        this.lifecycleHelper.register(this, "li.gkd.app.service.A11yService(A11yService.kt:152)");
        ServiceLifecycle lifecycle = this.lifecycleHelper;
        lifecycle.doOnCreate(new ServiceLambda(this, (byte) 2));
        lifecycle.doOnDestroy(new ServiceLambda(this, (byte) 3), "li.gkd.app.service.A11yService(A11yService.kt:161)");
    }

    @Override
    public final void shutdown(boolean z) {
        // Cancels the running job first. When z is true the instance is marked disabled, and
        // disableSelf then asks the system to turn the service off.
        Job job = this.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        if (z) {
            this.disabled = true;
        }
        disableSelf();
    }

    @Override
    public final Integer getEventTypes() {
        // Null when the service has no info available; otherwise the event type mask from that
        // info.
        AccessibilityServiceInfo accessibilityServiceInfo = getServiceInfo();
        if (accessibilityServiceInfo != null) {
            return Integer.valueOf(accessibilityServiceInfo.eventTypes);
        }
        return null;
    }

    @Override
    public final EventDispatcher getDispatcher() {
        return (EventDispatcher) this.eventDispatcherLazy.getValue();
    }

    @Override
    public final Object waitForReady(ResumeTarget resumeTarget) {
        // On supported SDKs the task is handed to a ReadyCallback run through
        // ServiceCompat.runOnExecutor on the application's main executor; otherwise it resumes at
        // once with null.
        CancellableWaiter task = new CancellableWaiter(1, ContinuationUtil.intercepted(resumeTarget));
        task.initCancellability();
        if (SdkFlags.supported) {
            Executor mainExecutor = getApplication().getMainExecutor();
            ServiceCompat.runOnExecutor(this, mainExecutor, new ReadyCallback(task));
        } else {
            task.resume(null);
        }
        return task.getResult();
    }

    @Override
    public final TaskScope getServiceScope() {
        return this.serviceScope;
    }

    @Override
    public final AccessibilityNodeInfo getActiveRoot() {
        return getRootInActiveWindow();
    }

    @Override
    public final List getWindowInfos() {
        List<AccessibilityWindowInfo> windows = getWindows();
        windows.getClass();
        return windows;
    }

    @Override
    public final ServiceMode getAppInfo() {
        return ServiceMode.A11y;
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Events that arrive before a connection is accepted, or on a rejected instance, are
        // dropped.
        if (this.isConnected) {
            getDispatcher().dispatch(accessibilityEvent);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.lifecycleHelper.dispatchCreate();
    }

    @Override
    public final void onDestroy() {
        // Destroy callbacks run before super.onDestroy. Only an instance that had been accepted
        // reports Disconnected.
        this.lifecycleHelper.dispatchDestroy();
        super.onDestroy();
        if (this.isConnected) {
            ServiceStatus service = ServiceStatus.holder;
            ServiceStatus.update(this, ConnectionState.Disconnected, null);
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        LazyStorage audioManagerLazy = KeyActions.audioManager;
        // Only key code 25, KEYCODE_VOLUME_DOWN, is handled; every other key returns false so the
        // system processes it.
        if (keyEvent.getKeyCode() != 25) {
            return false;
        }
        SettingsManager settingsManager = SettingsManager.INSTANCE;
        // The key is left to the system when the volume-key setting is off or the keyguard is in
        // restricted input mode.
        if (!((SettingsState) SettingsManager.getMainStore().state.getValue()).volumeKeyEnabled || ((KeyguardManager) AppGlobals.getApp().keyguardManager.getValue()).inKeyguardRestrictedInputMode()) {
            return false;
        }
        // Leave the key to the system while a call or ringtone is active
        AudioManager audioManager = (AudioManager) KeyActions.audioManager.getValue();
        if (audioManager != null) {
            int mode = audioManager.getMode();
            if (mode == 1 || mode == 2 || mode == 3) {
                return false;
            }
        }
        boolean z;
        try {
            // True when the foreground app is this app itself, so inside it the key keeps its
            // normal effect. Any exception while reading the top activity counts as another app.
            z = ResultExt.areEqual(TopActivity.current().appId, AppGlobals.getApp().getPackageName());
        } catch (Exception unused) {
            z = false;
        }
        if (!z) {
            // In other apps, ACTION_DOWN (0) with repeat count 0 triggers "volume_down_key" once.
            // Held-key repeats and ACTION_UP (1) are consumed without triggering, and other
            // actions return false. A single press and release gives one trigger and consumes both
            // events.
            int action = keyEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    return false;
                }
            } else if (keyEvent.getRepeatCount() == 0) {
                KeyActions.trigger("volume_down_key");
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onServiceConnected() {
        TaskScope scope = this.serviceScope;
        super.onServiceConnected();
        Object obj = LogSink.INSTANCE;
        LogSink.log(new Object[]{StringConcat.concat("onA11yConnected -> ", ClassReflection.factory.classRef(getClass()).getSimpleName())}, "li.gkd.app.service.A11yService.onServiceConnected(A11yService.kt:234)", "A11yService.kt");
        SettingsManager settingsManager = SettingsManager.INSTANCE;
        // A connection is accepted only when the service setting is on and this class's name
        // equals the enabled service name. Both failures reach the shutdown and scope cancel at
        // the end.
        if (((SettingsState) SettingsManager.getMainStore().state.getValue()).isServiceEnabled()) {
            if (ClassNames.nameOf(ClassReflection.factory.classRef(getClass())).equals(ServiceRegistry.enabledServiceName())) {
                // Shut down a previously connected instance of the service
                GkdA11yService previous = ServiceRegistry.currentService();
                // The previous instance is skipped when it is this one or was already flagged. The
                // flag is set before shutdown so the instance is not shut down twice.
                if (previous != null && previous != this && !previous.connectedFlag) {
                    previous.connectedFlag = true;
                    previous.shutdown(true);
                }
                // The connected flag and both state cells are set before the job starts, so events
                // are dispatched and observers see this instance from here on.
                this.isConnected = true;
                StateCell serviceCell = serviceFlow;
                serviceCell.getClass();
                serviceCell.updateState(null, this);
                StateCell connectedCell = connectedFlow;
                Boolean bool = Boolean.TRUE;
                connectedCell.getClass();
                connectedCell.updateState(null, bool);
                // Forces the automator setting to true when it is not already.
                if (true != ((SettingsState) SettingsManager.getMainStore().state.getValue()).automator) {
                    SettingsManager.updateSettings(new SettingsUpdater((byte) 0, true));
                }
                StateCell runningCell = StatusService.runningFlow;
                StatusNotifier.refresh();
                // Any earlier job is cancelled before the new ServiceTask is launched, so this
                // method leaves one such job per instance.
                Job job = this.currentJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.currentJob = CoroutineUtil.launch(scope, null, null, new ServiceTask(this, null, (byte) 1), 3);
                String key = ResourceStrings.getString((ResourceEntry) StringResources.connectedMessage.getValue());
                key.getClass();
                AppScope appScope = AppGlobals.getAppScope();
                Dispatcher defaultDispatcher = Dispatcher.DEFAULT;
                // The toast is launched on the app scope with the immediate main dispatcher, not
                // on serviceScope, so a cancelled service scope does not stop it.
                CoroutineUtil.launch(appScope, MainDispatchers.dispatcher.immediate, null, new ToastTask(key, false, "li.gkd.app.service.A11yService.onServiceConnected(A11yService.kt:251)", null), 2);
                ServiceStatus service = ServiceStatus.holder;
                ServiceStatus.onConnected(this);
                ConnectionHooks.onConnected();
                EventLog eventLog = EventLog.INSTANCE;
                // The log entry ends with the current enableMatch and automator values, e.g.
                // "enableMatch=true,automator=true".
                EventLog.log("service_connected", StringConcat.surround("\ud83d\udd0c 无障碍服务已连接（", ClassReflection.factory.classRef(getClass()).getSimpleName(), "）· 引擎开始监听"), 0, null, "enableMatch=" + ((SettingsState) SettingsManager.getMainStore().state.getValue()).enableMatch + ",automator=" + ((SettingsState) SettingsManager.getMainStore().state.getValue()).automator, 28);
                return;
            }
        } else {
            String key2 = ResourceStrings.getString((ResourceEntry) StringResources.notEnabledMessage.getValue());
            key2.getClass();
            AppScope appScope2 = AppGlobals.getAppScope();
            Dispatcher defaultDispatcher2 = Dispatcher.DEFAULT;
            // Uses the app scope, so the toast still shows after serviceScope is cancelled just
            // below.
            CoroutineUtil.launch(appScope2, MainDispatchers.dispatcher.immediate, null, new ToastTask(key2, true, "li.gkd.app.service.A11yService.onServiceConnected(A11yService.kt:238)", null), 2);
        }
        // On rejection this instance shuts itself down once, then cancels serviceScope, which ends
        // any work launched in it.
        if (!this.connectedFlag) {
            this.connectedFlag = true;
            shutdown(true);
        }
        RangeUtil.cancel(scope, null);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // The job is cancelled before unbinding so it does not keep running against an unbound
        // service.
        Job job = this.currentJob;
        if (job != null) {
            job.cancel(null);
        }
        return super.onUnbind(intent);
    }
}
