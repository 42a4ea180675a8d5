package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dispatch hubs on the ad-skipping path: window tracking, the top activity, and what a rule's outcome records. */
@RunWith(RobolectricTestRunner.class)
public class DispatchHubsTest {
    /** The service side the match host reads from: the active window's root and the service's scope. */
    public static final class TestService extends AccessibilityService implements ServiceBridge {
        final TaskScope scope = RangeUtil.newScope();
        AccessibilityNodeInfo root;

        @Override
        public void onAccessibilityEvent(AccessibilityEvent event) {
        }

        @Override
        public void onInterrupt() {
        }

        @Override
        public void shutdown(boolean z) {
        }

        @Override
        public Integer getEventTypes() {
            return null;
        }

        @Override
        public EventDispatcher getDispatcher() {
            return null;
        }

        @Override
        public Object waitForReady(ResumeTarget resumeTarget) {
            return null;
        }

        @Override
        public TaskScope getServiceScope() {
            return scope;
        }

        @Override
        public AccessibilityNodeInfo getActiveRoot() {
            return root;
        }

        @Override
        public List getWindowInfos() {
            return Collections.emptyList();
        }

        @Override
        public ServiceMode getAppInfo() {
            return ServiceMode.A11y;
        }
    }

    private static AccessibilityEvent event(int type, String packageName, String className) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(packageName);
        event.setClassName(className);
        return event;
    }

    private static void join(Job job) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.join((Continuation) cont));
    }

    /** A read of the screen as it is now: one already under way is waited for first. */
    private static void read(AndroidMatchHost host) throws Exception {
        Job job;
        while ((job = host.requestRootRead()) == null) {
            join(host.pendingJob);
        }
        join(job);
    }

    private static AccessibilityNodeInfo root(String packageName, String buttonText) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(packageName);
        if (buttonText != null) {
            AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
            button.setText(buttonText);
            button.setClickable(true);
            button.setBoundsInScreen(new Rect(900, 80, 1040, 140));
            shadowOf(root).addChild(button);
        }
        return root;
    }

    @Test
    public void aWindowShowingAnotherActivityBecomesTheTopActivityAndANewPage() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.example.video", "com.example.video.SplashActivity"));
        EventDispatcher dispatcher = new EventDispatcher(Robolectric.setupService(TestService.class));
        TopActivity.update("com.launcher", "com.launcher.Home");
        Object home = Suspension.getMarker();

        dispatcher.dispatch(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.video", "com.example.video.SplashActivity"));
        assertEquals("com.example.video.SplashActivity", TopActivity.current().activityId);
        Object splash = Suspension.getMarker();
        assertNotSame(home, splash);

        // A view class of the same app names no activity: the window keeps its component and page.
        dispatcher.dispatch(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.video", "android.widget.FrameLayout"));
        dispatcher.dispatch(event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.example.video", "android.widget.TextView"));
        assertEquals("com.example.video.SplashActivity", TopActivity.current().activityId);
        assertSame(splash, Suspension.getMarker());

        // Another app in front whose class is no activity: its id, with no activity known.
        dispatcher.dispatch(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.other", "android.widget.FrameLayout"));
        assertEquals("com.other", TopActivity.current().appId);
        assertNull(TopActivity.current().activityId);
        assertNotSame(splash, Suspension.getMarker());
    }

    @Test
    public void aSkipIsConfirmedWhenItsRuleNoLongerMatchesAndMissesAreTracked() throws Exception {
        Subscription subscription = RawSubscriptionParser.INSTANCE.parse("{ id: 21, name: 'Ads', version: 1, apps: ["
                + "{ id: 'com.example.ads', name: 'Ads', groups: [{ key: 4, name: 'Splash ad', rules: [{ key: 0, matches: '[text=\"Skip\"]', actionMaximum: 1 }] }] },"
                + "{ id: 'com.example.miss', name: 'Miss', groups: [{ key: 1, name: 'Popup', rules: [{ key: 0, name: 'close', matches: '[text=\"Close\"]' }] }] }] }", true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Collections.singletonMap(21L, subscription),
                Collections.singletonMap(21L, new SubsItem(21, 1, 1, true, false, 0, null)), Collections.emptyMap())));
        TestService service = Robolectric.setupService(TestService.class);
        ServiceStatus.update(service, ConnectionState.Connected, null);
        AndroidMatchHost host = new AndroidMatchHost(service);

        TopActivity.update("com.example.ads", "com.example.ads.Splash");
        service.root = root("com.example.ads", "Skip");
        read(host);
        // The jobs queued after the click (a read of the changed screen) have run.
        mc.i(() -> { }).get();
        SkipRecord skip = null;
        for (SkipRecord pending : SkipReporter.pendingSkips.values()) {
            if (pending.matchLabel.equals("com.example.ads")) {
                skip = pending;
            }
        }
        read(host);
        assertTrue(skip.targetStillPresent);
        assertFalse(skip.targetGone);
        service.root = root("com.example.ads", null);
        read(host);
        assertTrue(skip.targetGone);

        TopActivity.update("com.example.miss", "com.example.miss.Main");
        service.root = root("com.example.miss", null);
        read(host);
        Observation miss = (Observation) RuleMissTracker.observations.get("com.example.miss");
        assertEquals(1, miss.totalCount);
        assertEquals(Integer.valueOf(1), miss.reasonCounts.get("not_matched"));
        assertEquals("close", miss.hintTriggerKey);
        assertEquals("[text=\"Close\"]", miss.hintSampleText);
    }

    @Test
    public void aTaskObservationAppliesOnlyWhileItsRequestIsTheLatest() {
        TraceLogger sink = new TraceLogger();
        sink.enabled = true;
        TopActivity.update("com.a", "com.a.Main");
        ComponentName next = new ComponentName("com.b", "com.b.Main");
        long request = TaskTelemetry.requestCounter.incrementAndGet();
        new TaskContextObserver(request, DispatcherHolder2.current.getValue(), PageTracker.INSTANCE.currentPage(), next, next, sink, "observeTask").supply();
        assertEquals("com.b.Main", TopActivity.current().activityId);

        Object page = PageTracker.INSTANCE.currentPage();
        TaskTelemetry.requestCounter.incrementAndGet();
        ComponentName stale = new ComponentName("com.c", "com.c.Main");
        new TaskContextObserver(request, DispatcherHolder2.current.getValue(), page, stale, stale, sink, "observeTask").supply();
        assertEquals("com.b", TopActivity.current().appId);
        assertTrue(sink.entries.getLast().contains("task_request_superseded"));
    }
}
