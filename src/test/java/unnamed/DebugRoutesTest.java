package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.net.ServerSocket;
import java.util.Set;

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
}
