package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.sqlite.SQLiteConnection;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import li.gkd.app.App;
import li.gkd.app.MainActivity;
import li.gkd.app.service.A11yService;
import li.gkd.app.service.ButtonService;
import li.gkd.app.service.TrackService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.annotation.Config;

/**
 * Ad skipping from the start: the host binds and connects the service, a rule's selector finds the
 * skip button on the screen, its click runs and is logged; the switches the user turns on from the
 * page: the volume key and the snapshot button's tap capture the screen, the track overlay marks a click.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionJobTest {
    private A11yService service;
    private AccessibilityNodeInfo skip;

    /** The app's service mode on, A11yService enabled as the app writes it, and the host binding and connecting it. */
    @Before
    public void connect() throws Exception {
        SettingsManager.getMainStore().state.set(new SettingsState(true, false, false, true));
        AppHolder.get().setEnabledServices(Set.of(new ComponentName(RuntimeEnvironment.getApplication(), A11yService.class)));
        service = Robolectric.buildService(A11yService.class).create().bind().get();
        skip = button("Skip");
        shadowOf(service).setRootInActiveWindow(screen("com.example.video", skip));
        // The system connects the service; its first read of the screen ends before the splash opens.
        service.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        block(cont -> service.getDispatcher().host.pendingJob.join(cont));
    }

    private static AccessibilityNodeInfo button(String text) {
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setText(text);
        button.setClickable(true);
        button.setBoundsInScreen(new Rect(900, 80, 1040, 140));
        return button;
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

    /** The user's subscription: a rule clicks the video app's skip button, another looks for the other app's close button. */
    private static void subscribe() {
        load(12, "{ id: 12, name: 'Ads', version: 5, apps: [{ id: 'com.example.video', name: 'Video',"
                + " groups: [{ key: 4, name: 'Splash ad', rules: [{ key: 0, matches: '[text=\"Skip\"][clickable=true]' }] }] },"
                + " { id: 'com.example.other', name: 'Other', groups: [{ key: 1, name: 'Popup', rules: [{ key: 0, name: 'close', matches: '[text=\"Close\"]' }] }] }] }");
    }

    /** The subscription of the text loaded, its stored row enabled. */
    private static void load(long id, String text) {
        Subscription subscription = RawSubscriptionParser.INSTANCE.parse(text, true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Collections.singletonMap(id, subscription),
                Collections.singletonMap(id, new SubsItem(id, 1, 1, true, false, 0, null)), Collections.emptyMap())));
    }

    /** The page's bridge, as the user reaches it on the main screen. */
    private static WebUiBridge bridge() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().bridge;
    }

    /** Waits for the capture to end and checks the screen's snapshot was saved. */
    private static void assertCaptured() throws Exception {
        // The capture runs in the service's scope on the main thread.
        for (int i = 0; i < 500 && !KeyActions.capture.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List snapshots = AppDatabaseAccess.getShared().snapshotDao().queryAll();
        assertEquals("com.example.video", ((Snapshot) snapshots.get(0)).getAppId());
        assertEquals(2, SnapshotStore.read(((Snapshot) snapshots.get(0)).getId()).getNodes().size());
    }

    private static Object block(kotlin.jvm.functions.Function1<Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<Object>) cont));
    }

    @Test
    public void theSkipButtonIsClickedAndTheClickLogged() throws Exception {
        subscribe();
        // Skips of earlier tests wait in the same process.
        SkipReporter.pendingSkips.clear();
        // The other app's rule finds nothing: its skip button stays untouched, the miss is tracked.
        AccessibilityNodeInfo otherSkip = button("Skip");
        shadowOf(service).setRootInActiveWindow(screen("com.example.other", otherSkip));
        open("com.example.other", "com.example.other.MainActivity");
        assertEquals(Collections.emptyList(), shadowOf(otherSkip).getPerformedActions());
        Observation miss = (Observation) RuleMissTracker.observations.get("com.example.other");
        assertEquals(Integer.valueOf(1), miss.reasonCounts.get("not_matched"));
        assertEquals("close", miss.hintTriggerKey);
        assertEquals("[text=\"Close\"]", miss.hintSampleText);

        shadowOf(service).setRootInActiveWindow(screen("com.example.video", skip));
        open("com.example.video", "com.example.video.SplashActivity");
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(skip).getPerformedActions());

        ActionLog log = lastLog();
        assertEquals("com.example.video", log.appId);
        assertEquals("com.example.video.SplashActivity", log.activityId);
        assertEquals(12L, log.subsId);
        assertEquals(5, log.subsVersion);
        assertEquals(4, log.groupKey);
        assertEquals(2, log.groupType);
        assertEquals(Integer.valueOf(0), log.ruleKey);
        assertTrue(SkipReporter.seenKeys.containsKey("com.example.video"));

        // The next screen without the button confirms the skip.
        SkipRecord skipped = null;
        for (SkipRecord pending : SkipReporter.pendingSkips.values()) {
            skipped = pending.matchLabel.equals("com.example.video") ? pending : skipped;
        }
        AccessibilityNodeInfo title = AccessibilityNodeInfo.obtain();
        title.setText("Welcome");
        shadowOf(service).setRootInActiveWindow(screen("com.example.video", title));
        open("com.example.video", "com.example.video.SplashActivity");
        assertTrue(skipped.targetGone);
    }

    /** The action log's latest entry, once the click's log is written. */
    private static ActionLog lastLog() throws Exception {
        SQLiteConnection db = new SQLiteConnection(AppContainer.appDb().getReadableDatabase());
        List logs = Collections.emptyList();
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(20);
            logs = (List) new RecentActionLogLoader(10, null).invoke(db, null);
        }
        return (ActionLog) logs.get(0);
    }

    /** From the start, custom rules are saved, switched and deleted on the page; the global one clicks its text on any app's screen. */
    @Test
    @Config(application = App.class)
    public void customRulesFromTheStartAreKeptAndTheGlobalOneClicksItsText() throws Exception {
        block(cont -> AppStart.getJob().join(cont));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String rule = "{name:'关闭广告', rules:[{matches:'[text=\"关闭广告\"]'}]}";
        String saved = "{\"ok\":true,\"name\":\"自定义·关闭广告\"}";
        assertEquals(saved, WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.saveCustomRule(id, "global", -1, rule, "")));
        assertEquals(saved, WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.saveCustomRule(id, "com.example.news", -1, rule, "com.example.news")));
        assertEquals("{\"ok\":false,\"error\":\"规则内容不能为空\"}", WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.saveCustomRule(id, "global", -1, " ", "")));
        Subscription local = SubscriptionRepository.snapshot().findById(-2);
        int global = local.items.get(0).id;
        int app = Subscription.forApp(local, "com.example.news").groups.get(0).id;
        assertEquals("{\"ok\":true}", WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.switchCustomRule(id, "global", global, "", false)));
        assertEquals(new GlobalGroupConfig(-2, global, false), AppContainer.appDb().itemOverrideDao().queryAll().get(0));
        assertEquals("{\"ok\":true}", WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.switchCustomRule(id, "global", global, "", true)));
        assertEquals("{\"ok\":true}", WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.deleteCustomRule(id, "com.example.news", "com.example.news", app)));
        assertEquals("{\"ok\":true,\"override\":true,\"action\":\"on\"}", WebUiBridgeTest.reply(activity.webView, id -> activity.bridge.setItemOverride(id, -2, global, "on")));

        // The rules' state takes the user's configs in the background.
        for (int i = 0; i < 500 && RuleRunner.INSTANCE.rulesFor(SubscriptionRepository.snapshot(), "com.example.video").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AccessibilityNodeInfo close = button("关闭广告");
        shadowOf(service).setRootInActiveWindow(screen("com.example.video", close));
        open("com.example.video", "com.example.video.MainActivity");
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(close).getPerformedActions());
        ActionLog log = lastLog();
        assertEquals(-2L, log.subsId);
        assertEquals(global, log.groupKey);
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
    public void theVolumeKeyTurnedOnFromThePageCapturesTheScreen() throws Exception {
        TopActivity.update("com.example.video", "com.example.video.SplashActivity");
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertFalse(service.onKeyEvent(down));
        bridge().setVolumeKeyEnabled("on", true);
        assertTrue(service.onKeyEvent(down));
        assertCaptured();
    }

    @Test
    public void theSnapshotButtonsTapCapturesTheScreen() throws Exception {
        bridge().setSnapshotButtonEnabled("on", true);
        ServiceController<ButtonService> button = Robolectric.buildService(ButtonService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // The notification it posts; its tap comes back to the service.
        Intent tap = shadowOf(shadowOf(button.get()).getLastForegroundNotification().contentIntent).getSavedIntent();
        button.withIntent(tap).startCommand(0, 2);
        assertCaptured();
        button.destroy();
    }

    @Test
    public void aRulesClickShowsATrackWindowWhileTheOverlayIsOn() throws Exception {
        bridge().setTrackOverlayEnabled("on", true);
        ServiceController<TrackService> track = Robolectric.buildService(TrackService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) track.get().getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();
        subscribe();
        open("com.example.video", "com.example.video.SplashActivity");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, windows.getViews().size());
        // Gone after the service's hide delay plus the click's press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501));
        assertEquals(before, windows.getViews().size());
        track.destroy();
    }
}
