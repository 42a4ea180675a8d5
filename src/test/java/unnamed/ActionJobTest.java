package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.sqlite.SQLiteConnection;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import li.gkd.app.service.A11yService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ad skipping from the start: the host binds and connects the service, a rule's selector finds the
 * skip button on the screen, its click runs and is logged; the volume key captures the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionJobTest {
    private A11yService service;
    private AccessibilityNodeInfo skip;

    /** The app's service mode on, A11yService enabled as the app writes it, and the host binding and connecting it. */
    @Before
    public void connect() throws Exception {
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, true, true));
        AppHolder.get().setEnabledServices(Set.of(new ComponentName(RuntimeEnvironment.getApplication(), A11yService.class)));
        service = Robolectric.buildService(A11yService.class).create().bind().get();
        skip = AccessibilityNodeInfo.obtain();
        skip.setText("Skip");
        skip.setClickable(true);
        skip.setBoundsInScreen(new Rect(900, 80, 1040, 140));
        shadowOf(service).setRootInActiveWindow(screen("com.example.video", skip));
        // The system connects the service; its first read of the screen ends before the splash opens.
        service.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        block(cont -> service.getDispatcher().host.pendingJob.join(cont));
    }

    private static AccessibilityNodeInfo screen(String appId, AccessibilityNodeInfo child) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(appId);
        shadowOf(root).addChild(child);
        return root;
    }

    private void open(String appId, String activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName(appId, activity));
        AccessibilityEvent opened = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        opened.setPackageName(appId);
        opened.setClassName(activity);
        service.onAccessibilityEvent(opened);
        block(cont -> service.getDispatcher().host.pendingJob.join(cont));
    }

    /** The subscription of the text loaded, its stored row enabled. */
    private static void load(long id, String text) {
        Subscription subscription = RawSubscriptionParser.INSTANCE.parse(text, true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Collections.singletonMap(id, subscription),
                Collections.singletonMap(id, new SubsItem(id, 1, 1, true, false, 0, null)), Collections.emptyMap())));
    }

    private static Object block(kotlin.jvm.functions.Function1<Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<Object>) cont));
    }

    @Test
    public void theSkipButtonIsClickedAndTheClickLogged() throws Exception {
        load(12, "{ id: 12, name: 'Ads', version: 5, apps: [{ id: 'com.example.video', name: 'Video',"
                + " groups: [{ key: 4, name: 'Splash ad', rules: [{ key: 0, matches: '[text=\"Skip\"][clickable=true]' }] }] }] }");
        // An app without rules: its skip button stays untouched.
        AccessibilityNodeInfo otherSkip = AccessibilityNodeInfo.obtain();
        otherSkip.setText("Skip");
        otherSkip.setClickable(true);
        shadowOf(service).setRootInActiveWindow(screen("com.example.other", otherSkip));
        open("com.example.other", "com.example.other.MainActivity");
        assertEquals(Collections.emptyList(), shadowOf(otherSkip).getPerformedActions());

        shadowOf(service).setRootInActiveWindow(screen("com.example.video", skip));
        open("com.example.video", "com.example.video.SplashActivity");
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

    @Test
    public void aRuleWaitingForItsDelayGetsItsOwnReadOfTheScreen() throws Exception {
        load(13, "{ id: 13, name: 'Late', version: 1, apps: [{ id: 'com.example.video', name: 'Video',"
                + " groups: [{ key: 1, name: 'Late ad', rules: [{ matches: '[text=\"Skip\"]', matchDelay: 300 }] }] }] }");
        open("com.example.video", "com.example.video.LateActivity");
        assertEquals(Collections.emptyList(), shadowOf(skip).getPerformedActions());
        // No other event comes: the read scheduled for the rule's delay (QueryTask) finds the button.
        for (int i = 0; i < 100 && shadowOf(skip).getPerformedActions().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(skip).getPerformedActions());
    }

    @Test
    public void theVolumeKeyCapturesTheScreen() throws Exception {
        TopActivity.update("com.example.video", "com.example.video.SplashActivity");
        assertTrue(service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        // The capture runs in the service's scope on the main thread.
        for (int i = 0; i < 500 && !KeyActions.capture.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List snapshots = AppDatabaseAccess.getShared().snapshotDao().queryAll();
        assertEquals("com.example.video", ((Snapshot) snapshots.get(0)).getAppId());
        assertEquals(2, SnapshotStore.read(((Snapshot) snapshots.get(0)).getId()).getNodes().size());
    }
}
