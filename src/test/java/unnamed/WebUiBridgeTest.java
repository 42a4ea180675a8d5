package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import li.gkd.app.MainActivity;
import li.gkd.app.MainActivityTest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bodies of the web UI's bridge calls, made on MainActivity's bridge and answered on its page. */
@RunWith(RobolectricTestRunner.class)
public class WebUiBridgeTest {
    private static final AtomicInteger ids = new AtomicInteger();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.webView;
    private final WebUiBridge bridge = activity.bridge;
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "2.1.0";
        info.setLongVersionCode(210);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    interface Call {
        void start(String callbackId);
    }

    /** Makes the call under a new callback id and gives the JSON reply evaluated on the page. */
    private String reply(Call call) throws InterruptedException {
        String id = "cb" + ids.incrementAndGet();
        call.start(id);
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            String head = "window.__bridgeReply(\"" + id + "\",";
            if (js != null && js.startsWith(head)) {
                return js.substring(head.length(), js.length() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no reply to " + id);
    }

    private void serveAll(MockResponse response) throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return response;
            }
        });
        server.start();
        LocalRoutes.use(server);
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void theUpdateCheckFindsANewerReleaseWhichThePageThenDownloads() throws Exception {
        byte[] apk = new byte[5242880];
        new Random(3).nextBytes(apk);
        String digest = sha256(apk);
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith(".apk") ? new MockResponse().setBody(new Buffer().write(apk))
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"versionName\":\"2.2.0\",\"versionCode\":220,"
                        + "\"url\":\"https://example.org/a.apk\",\"sha256\":\"" + digest + "\",\"fileSize\":5242880,\"body\":\"fixes\"}");
            }
        });
        server.start();
        LocalRoutes.use(server);

        String mirrors = "\"https://ghfast.top/https://example.org/a.apk\",\"https://gh-proxy.com/https://example.org/a.apk\",\"https://example.org/a.apk\"";
        assertEquals("{\"ok\":true,\"hasRelease\":true,\"tag\":\"\",\"notes\":\"fixes\",\"publishedAt\":\"\","
                        + "\"url\":\"https://github.com/example-owner/example-repo/releases/tag/\",\"versionName\":\"2.2.0\","
                        + "\"versionCode\":220,\"apkUrl\":\"https://example.org/a.apk\",\"apkMirrors\":[" + mirrors + "],"
                        + "\"apkFileName\":\"adshield-v2.2.0.apk\",\"apkMB\":5.0,\"apkSize\":5242880,\"apkDigest\":\"sha256:" + digest + "\"}",
                reply(bridge::checkUpdate));

        // The page fills the download's field with the mirrors, one a line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        String done = reply(id -> bridge.downloadUpdate(id, mirrors.replace("\"", "").replace(",", "\n")));
        assertTrue(done, done.startsWith("{\"ok\":true,\"state\":\"done\",") && done.endsWith(",\"size\":5242880}"));
        assertArrayEquals(apk, Files.readAllBytes(new File(activity.getFilesDir(), "update/adshield-v2.2.0.apk").toPath()));
    }

    @Test
    public void aFailedUpdateCheckIsAnsweredWithItsKind() throws Exception {
        serveAll(new MockResponse().setResponseCode(500));
        assertEquals("{\"ok\":false,\"errorKind\":\"HTTP_ERROR\",\"error\":\"HTTP 500（更新源返回异常状态）\"}",
                reply(bridge::checkUpdate));

        server.shutdown();
        assertEquals("{\"ok\":false,\"errorKind\":\"CONNECT_TIMEOUT\",\"error\":\"连接超时（更新源连接建立过慢）\"}",
                reply(bridge::checkUpdate));
    }

    private static Object await(Function1<Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<Object>) cont));
    }

    /** Stores an empty local subscription (-2) and loads the subscriptions. */
    private static void loadLocalSubscription() throws Exception {
        Subscription local = new Subscription(-2L, "本地订阅", 0, null, null, null, null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        await(cont -> new TimedSwitchCoroutine(new SubsItem(-2, 1, 1, true, true, 0, null), true, local, null).invoke(cont));
        await(cont -> SubscriptionRepository.refresh(cont));
    }

    @Test
    public void customRulesAreSavedAndDeletedThroughTheBridge() throws Exception {
        loadLocalSubscription();
        String content = "{ name: '跳过', rules: [{ matches: '[text=跳过]' }] }";
        assertEquals("{\"ok\":true,\"name\":\"自定义·跳过\"}", reply(id -> bridge.saveCustomRule(id, "com.example", -1, content, "com.example")));
        int key = Subscription.forApp(SubscriptionRepository.snapshot().findById(-2), "com.example").groups.get(0).id;
        assertEquals("{\"ok\":true}", reply(id -> bridge.switchCustomRule(id, "com.example", key, "com.example", false)));
        assertEquals(Boolean.FALSE, AppContainer.appDb().appGroupOverrideDao().find(-2, "com.example", key));

        assertEquals("{\"ok\":true}", reply(id -> bridge.deleteCustomRule(id, "com.example", "com.example", key)));
        assertTrue(Subscription.forApp(SubscriptionRepository.snapshot().findById(-2), "com.example").groups.isEmpty());
        assertEquals("{\"ok\":false,\"error\":\"规则不存在或已删除\"}", reply(id -> bridge.deleteCustomRule(id, "com.example", "com.example", key)));
        assertEquals("{\"ok\":false,\"error\":\"规则内容不能为空\"}", reply(id -> bridge.saveCustomRule(id, "global", -1, " ", "")));
    }

    @Test
    public void aGlobalCustomRuleIsSwitchedAndItsGroupOverridden() throws Exception {
        loadLocalSubscription();
        await(cont -> new RuleSaveCoroutine(new RuleRequest("global", null, "{ name: 'g', rules: [{ matches: '[text=g]' }] }", ""), null).invoke(null, cont));
        int key = SubscriptionRepository.snapshot().findById(-2).items.get(0).id;

        assertEquals("{\"ok\":true}", reply(id -> bridge.switchCustomRule(id, "global", key, "", false)));
        assertEquals(new GlobalGroupConfig(-2, key, false), AppContainer.appDb().itemOverrideDao().queryAll().get(0));
        assertEquals("{\"ok\":true,\"override\":true,\"action\":\"on\"}", reply(id -> bridge.setItemOverride(id, -2, key, "on")));
        assertEquals("{\"ok\":false,\"error\":\"操作失败：规则不存在或已删除\"}", reply(id -> bridge.switchCustomRule(id, "com.example", 999, "com.example", true)));
    }

    @Test
    public void theFeedbackFormGetsTheIssueTypesWithoutASkipYet() throws Exception {
        synchronized (SkipReporter.INSTANCE) {
            SkipReporter.pendingSkips.clear();
            SkipReporter.seenKeys.clear();
        }
        assertEquals("{\"ok\":true,\"lastSkip\":null,\"lastSkipApp\":null,\"types\":[\"功能建议\",\"广告没跳过\",\"跳过太慢\","
                        + "\"误触误跳\",\"更新下载问题\",\"界面问题\",\"其他\"]}",
                reply(bridge::feedbackContext));
    }

    @Test
    public void fontDeletionRefusesOtherNamesAndMissingFiles() throws Exception {
        assertEquals("{\"ok\":false,\"error\":\"非法文件名\"}", reply(id -> bridge.deleteFont(id, "../gkd.db")));
        assertEquals("{\"ok\":false,\"error\":\"文件不存在\"}", reply(id -> bridge.deleteFont(id, "Missing.ttf")));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts").isDirectory());
    }

    @Test
    public void feedbackIsSubmittedAndItsRepliesLoaded() throws Exception {
        serveAll(new MockResponse().setResponseCode(201).setBody("{\"number\":7,\"html_url\":\"https://github.com/i/7\",\"v\":\"1\",\"items\":[]}"));

        assertEquals("{\"ok\":true,\"number\":7,\"url\":\"https://github.com/i/7\"}",
                reply(id -> bridge.submitFeedback(id, "广告没跳过", "", "com.foo.reader", "点了没反应", false)));
        // An empty title is made from the type and the app.
        String posted = server.takeRequest().getBody().readUtf8();
        assertTrue(posted, posted.contains("\"title\":\"[意见反馈][v2.1.0] 广告没跳过 · 广告没跳过·reader（"));

        assertEquals("{\"ok\":true,\"device\":\"" + DeviceUtil.INSTANCE.getDeviceId() + "\",\"items\":[]}", reply(id -> bridge.loadFeedback(id, true)));
    }

    @Test
    public void theEngineLogReportIsBuiltForAManualUpload() throws Exception {
        String report = new JSONObject(reply(id -> bridge.engineLog(id, ""))).getString("report");
        assertTrue(report, report.startsWith("<!-- skip-ad-record:{\"schema\":2,\"type\":\"engine-log\",") && report.contains("\"ch\":\"手动上传\""));
        assertTrue(report, report.contains("## 诊断日志（手动上传）"));
    }

    @Test
    public void aFontIsDownloadedServedToThePageAndDeleted() throws Exception {
        byte[] font = "a font's bytes".getBytes(StandardCharsets.UTF_8);
        serveAll(new MockResponse().setBody(new Buffer().write(font)));
        assertEquals("{\"ok\":false,\"error\":\"字体校验失败\"}", reply(id -> bridge.downloadFont(id, "serif", "Serif", "衬线", "Serif.ttf", font.length, "00", "OFL")));

        String digest = sha256(font);
        assertEquals("{\"ok\":true,\"file\":\"Serif.ttf\"}", reply(id -> bridge.downloadFont(id, "serif", "Serif", "衬线", "Serif.ttf", font.length, digest, "OFL")));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String url = "file:///android_asset/www/localfont/Serif.ttf";
        WebResourceResponse served = client.shouldInterceptRequest(webView, MainActivityTest.request(url, false));
        assertEquals("font/ttf", served.getMimeType());
        assertArrayEquals(font, served.getData().readAllBytes());

        assertEquals("{\"ok\":true}", reply(id -> bridge.deleteFont(id, "Serif.ttf")));
        assertNull(client.shouldInterceptRequest(webView, MainActivityTest.request(url, false)));
        assertFalse(new File(activity.getFilesDir(), "fonts/Serif.ttf.part").exists());
    }

    @Test
    public void theConnectionCheckTellsAReachablePortFromAClosedOne() throws Exception {
        int closedPort;
        try (ServerSocket open = new ServerSocket(0)) {
            assertEquals("{\"ok\":true}", reply(id -> bridge.checkConnection(id, "127.0.0.1", "localhost", open.getLocalPort(), false)));
            closedPort = open.getLocalPort();
        }
        String failed = reply(id -> bridge.checkConnection(id, "127.0.0.1", "localhost", closedPort, false));
        assertTrue(failed, failed.startsWith("{\"ok\":false,\"error\":\""));
        assertSame(0, WebUiBridge.stateKeys.size());
    }
}
