package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import li.gkd.app.MainActivity;
import li.gkd.app.service.A11yService;
import li.gkd.app.service.DebugService;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The debug server's routes, with the debug service turned on from the page and the accessibility
 * service connected on a screen of com.example.news: health and the /debug state routes, a
 * diagnostic session that records the service's click, and the runs of diagnostic input.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugRoutesTest {
    private final OkHttpClient client = new OkHttpClient();
    private ServiceController<DebugService> debug;
    private ServiceController<A11yService> a11y;
    private AccessibilityNodeInfo skip;
    private String base;

    @Before
    public void start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup().get().bridge.setDebugServiceEnabled("on", port, true);
        debug = Robolectric.buildService(DebugService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        base = "http://localhost:" + port;

        SettingsManager.getMainStore().state.set(new SettingsState(true, false, true, true));
        AppHolder.get().setEnabledServices(Set.of(new ComponentName(app, A11yService.class)));
        a11y = Robolectric.buildService(A11yService.class).create().bind();
        skip = AccessibilityNodeInfo.obtain();
        skip.setText("Skip");
        skip.setClickable(true);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName("com.example.news");
        shadowOf(root).addChild(skip);
        shadowOf(a11y.get()).setRootInActiveWindow(root);
        a11y.get().onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        open();
    }

    @After
    public void stop() {
        debug.destroy();
    }

    /** The news app's main screen opens: the service reads it and runs the rules. */
    private void open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.news", "com.example.news.MainActivity"));
        AccessibilityEvent opened = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        opened.setPackageName("com.example.news");
        opened.setClassName("com.example.news.MainActivity");
        a11y.get().onAccessibilityEvent(opened);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> a11y.get().getDispatcher().host.pendingJob.join((Continuation<Object>) cont));
    }

    private String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path);
        if (json != null) {
            request.method(method, RequestBody.create(json, MediaType.get("application/json")));
        }
        try (Response response = client.newCall(request.build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    private String get(String path) throws Exception {
        return call("GET", path, null);
    }

    private String post(String path, String json) throws Exception {
        return call("POST", path, json);
    }

    private static String sessionId(String answer) {
        Matcher id = Pattern.compile("\"id\":\"(\\d+)\"").matcher(answer);
        assertTrue(answer, answer.startsWith("200 ") && id.find());
        return id.group(1);
    }

    private static void has(String answer, String... parts) {
        for (String part : parts) {
            assertTrue(answer, answer.contains(part));
        }
    }

    @Test
    public void theHealthAndDebugRoutesAnswerWithTheAppsState() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppInfoRepository.update(null, false, "test").join((Continuation<Object>) cont));

        assertEquals("200 {\"status\":\"ok\"}", get("/health"));
        assertEquals("200 {\"appId\":\"com.example.news\",\"activityId\":\"com.example.news.MainActivity\"}", get("/debug/android/foreground"));
        has(get("/debug/readiness"), "200 ", "\"serviceConnected\":true");
        has(get("/debug/app"), "200 ", "\"appId\":\"com.zai.adshield\"");
        has(get("/debug/app/catalog"), "200 ", "\"appId\":\"com.example.news\"");
        has(get("/debug/android/preferred-a11y"), "200 ", "\"li.gkd.app.service.A11yService\"", "\"running\":\"li.gkd.app.service.A11yService\"");
        has(get("/debug/capabilities"), "200 ", "\"privileged\":false", "\"accessibility\":true");
        has(get("/debug/android/benchmark"), "200 ", "\"cache\":\"Disabled\"", "\"cache\":\"Enabled\"", "\"level\":\"rules\"");

        a11y.destroy();
        has(get("/debug/readiness"), "\"ready\":false", "\"serviceConnected\":false");
    }

    @Test
    public void aSessionRecordsTheClickAndReadsBackStopsAndExports() throws Exception {
        Subscription subscription = RawSubscriptionParser.INSTANCE.parse("{ id: 12, name: 'Ads', version: 5, apps: [{ id: 'com.example.news', name: 'News',"
                + " groups: [{ key: 4, name: 'Splash ad', rules: [{ key: 0, matches: '[text=\"Skip\"][clickable=true]' }] }] }] }", true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Collections.singletonMap(12L, subscription),
                Collections.singletonMap(12L, new SubsItem(12, 1, 1, true, false, 0, null)), Collections.emptyMap())));
        String id = sessionId(post("/debug/sessions", "{}"));
        String session = "/debug/sessions/" + id;

        open();
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(skip).getPerformedActions());
        has(get(session + "/events"), "200 [", "\"name\":\"rule_action\",\"kind\":\"click\"");
        has(get(session), "200 ", "\"id\":\"" + id + "\",\"active\":true");
        has(post(session + "/stop", "{}"), "200 ", "\"active\":false", "\"stoppedAt\":");
        has(post(session + "/export", "{}"), "200 {\"session\":{\"id\":\"" + id + "\",\"active\":false", "\"name\":\"rule_action\"", "\"appId\":\"com.zai.adshield\"");
        assertEquals("500 Diagnostic session is unavailable", get("/debug/sessions/0"));
    }

    @Test
    public void aRunStartsListsReadsBackAndCancels() throws Exception {
        String runs = "/debug/sessions/" + sessionId(post("/debug/sessions", "{}")) + "/runs";

        has(post(runs, "{\"requestId\":\"run-1\",\"payload\":\"first\\nsecond\"}"), "200 {\"request\":{\"requestId\":\"run-1\"", "\"phase\":\"Running\"");
        String read = "";
        for (int i = 0; i < 250 && !read.contains("Completed"); i++) {
            Thread.sleep(20);
            read = get(runs + "/run-1");
        }
        has(read, "200 ", "\"phase\":\"Completed\"");
        // A long input is still going in when it is cancelled.
        has(post(runs, "{\"requestId\":\"run-2\",\"payload\":\"" + "x\\n".repeat(100000) + "\"}"), "\"phase\":\"Running\"");
        has(get(runs), "200 [", "\"requestId\":\"run-1\"", "\"requestId\":\"run-2\"");
        has(post(runs + "/run-2/cancel", "{}"), "200 ", "\"requestId\":\"run-2\"", "\"phase\":\"Cancelled\"");
        assertEquals("500 Diagnostic session is unavailable", post("/debug/sessions/0/runs", "{\"requestId\":\"run-3\",\"payload\":\"\"}"));
    }
}
