package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.accessibility.AccessibilityEvent;

import java.util.Set;

import li.gkd.app.service.A11yService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dispatch hubs on the ad-skipping path: window tracking, the top activity and the task observations. */
@RunWith(RobolectricTestRunner.class)
public class DispatchHubsTest {
    private static AccessibilityEvent event(int type, String packageName, String className) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(packageName);
        event.setClassName(className);
        return event;
    }

    /** Ad skipping on, A11yService connected, and com.example.video's SplashActivity installed. */
    private static A11yService connectedWithVideoApp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.example.video", "com.example.video.SplashActivity"));
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, true));
        AppHolder.get().setEnabledServices(Set.of(new ComponentName(RuntimeEnvironment.getApplication(), A11yService.class)));
        A11yService service = Robolectric.setupService(A11yService.class);
        service.onServiceConnected();
        return service;
    }

    @Test
    public void aWindowShowingAnotherActivityBecomesTheTopActivityAndANewPage() {
        A11yService service = connectedWithVideoApp();
        TopActivity.update("com.launcher", "com.launcher.Home");
        Object home = Suspension.getMarker();

        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.video", "com.example.video.SplashActivity"));
        assertEquals("com.example.video.SplashActivity", TopActivity.current().activityId);
        Object splash = Suspension.getMarker();
        assertNotSame(home, splash);

        // A view class of the same app names no activity: the window keeps its component and page.
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.video", "android.widget.FrameLayout"));
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.example.video", "android.widget.TextView"));
        assertEquals("com.example.video.SplashActivity", TopActivity.current().activityId);
        assertSame(splash, Suspension.getMarker());

        // Another app in front whose class is no activity: its id, with no activity known.
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.other", "android.widget.FrameLayout"));
        assertEquals("com.other", TopActivity.current().appId);
        assertNull(TopActivity.current().activityId);
        assertNotSame(splash, Suspension.getMarker());
    }

    @Test
    public void aWindowStillInUseKeepsItsComponentAfterManyOtherWindows() {
        A11yService service = connectedWithVideoApp();
        AccessibilityEvent splash = event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.video", "com.example.video.SplashActivity");
        splash.setWindowId(1);
        service.onAccessibilityEvent(splash);

        // 32 further windows come and go while window 1 keeps changing its content.
        for (int window = 2; window <= 33; window++) {
            AccessibilityEvent other = event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.systemui", "android.widget.FrameLayout");
            other.setWindowId(window);
            service.onAccessibilityEvent(other);
            Object page = Suspension.getMarker();
            AccessibilityEvent content = event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.example.video", "android.widget.TextView");
            content.setWindowId(1);
            service.onAccessibilityEvent(content);
            // Window 1 still shows the same component, so its page goes on.
            assertSame("window " + window, page, Suspension.getMarker());
        }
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
