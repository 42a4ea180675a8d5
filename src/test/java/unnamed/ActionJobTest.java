package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.sqlite.SQLiteConnection;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import li.gkd.app.service.A11yService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad skipping: a rule's selector finds the skip button on the screen, its click runs and is logged. */
@RunWith(RobolectricTestRunner.class)
public class ActionJobTest {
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

    private static Object block(kotlin.jvm.functions.Function1<Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<Object>) cont));
    }

    @Test
    public void theSkipButtonIsClickedAndTheClickLogged() throws Exception {
        Subscription subscription = RawSubscriptionParser.INSTANCE.parse("{ id: 12, name: 'Ads', version: 5, apps: [{ id: 'com.example.video',"
                + " groups: [{ key: 4, name: 'Splash ad', rules: [{ key: 0, matches: '[text=\"Skip\"][clickable=true]' }] }] }] }", true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Collections.singletonMap(12L, subscription),
                Collections.singletonMap(12L, new SubsItem(12, 1, 1, true, false, 0, null)), Collections.emptyMap())));
        // The app's service mode is on and the system has its accessibility service enabled.
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, true));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.zai.adshield/li.gkd.app.service.A11yService");

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.example.video", "com.example.video.SplashActivity"));
        A11yService service = Robolectric.buildService(A11yService.class).create().get();
        AccessibilityNodeInfo skip = AccessibilityNodeInfo.obtain();
        skip.setText("Skip");
        skip.setClickable(true);
        skip.setBoundsInScreen(new Rect(900, 80, 1040, 140));
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName("com.example.video");
        shadowOf(root).addChild(skip);
        shadowOf(service).setRootInActiveWindow(root);

        // The system connects the service; its first read of the screen ends before the splash opens.
        service.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        AndroidMatchHost host = service.getDispatcher().host;
        block(cont -> host.pendingJob.join(cont));
        AccessibilityEvent opened = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        opened.setPackageName("com.example.video");
        opened.setClassName("com.example.video.SplashActivity");
        service.onAccessibilityEvent(opened);
        block(cont -> host.pendingJob.join(cont));
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(skip).getPerformedActions());

        SQLiteConnection db = new SQLiteConnection(AppContainer.appDb().getReadableDatabase());
        List logs = Collections.emptyList();
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(20);
            logs = (List) new RecentActionLogLoader(10, null).invoke(db, null);
        }
        ActionLog log = (ActionLog) logs.get(0);
        assertEquals("com.example.video", log.appId);
        assertEquals("com.example.video.SplashActivity", log.activityId);
        assertEquals(12L, log.subsId);
        assertEquals(5, log.subsVersion);
        assertEquals(4, log.groupKey);
        assertEquals(2, log.groupType);
        assertEquals(Integer.valueOf(0), log.ruleKey);
        assertTrue(SkipReporter.seenKeys.containsKey("com.example.video"));
    }
}
