package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.pm.PackageInfo;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feedback: reports filed as issues, the user's replies loaded, the engine log uploaded, skip outcomes reported. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private static final String REPO = "/repos/example-owner/Skip-Ad";
    private final MockWebServer server = new MockWebServer();
    /** "METHOD host path" (a last * takes any rest) to the answer; anything else is 404. Every request is kept in requests. */
    private final Map<String, Function<RecordedRequest, MockResponse>> routes = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "3.0.1";
        info.setLongVersionCode(301);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (requests) {
                    requests.add(request);
                }
                String path = URLDecoder.decode(request.getPath(), StandardCharsets.UTF_8);
                String key = request.getMethod() + " " + request.getHeader("X-Route-Host") + " " + path;
                Function<RecordedRequest, MockResponse> route = routes.get(key);
                for (Map.Entry<String, Function<RecordedRequest, MockResponse>> e : routes.entrySet()) {
                    if (route == null && e.getKey().endsWith("*") && key.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) {
                        route = e.getValue();
                    }
                }
                return route == null ? new MockResponse().setResponseCode(404) : route.apply(request);
            }
        });
        server.start();
        LocalRoutes.use(server);
        FeedbackApi.setGithubToken("t0ken");
        new java.io.File(new JsonStore().dir(), "auto_log_upload.json").delete();
        synchronized (SkipReporter.INSTANCE) {
            SkipReporter.pendingSkips.clear();
            SkipReporter.seenKeys.clear();
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        synchronized (SkipReporter.INSTANCE) {
            SkipReporter.pendingSkips.clear();
            SkipReporter.seenKeys.clear();
        }
    }

    private static Object await(Function1<Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke((Continuation<Object>) cont));
    }

    private void route(String key, int code, String body) {
        routes.put(key, request -> new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body));
    }

    private int requestCount() {
        synchronized (requests) {
            return requests.size();
        }
    }

    private RecordedRequest last(String method) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).getMethod().equals(method)) {
                    return requests.get(i);
                }
            }
        }
        throw new AssertionError("no " + method);
    }

    private static SkipRecord skip(String ruleKey, long startedAt) {
        SkipRecord record = new SkipRecord();
        record.evidenceId = "ev-" + ruleKey;
        record.matchLabel = ruleKey;
        record.groupName = "开屏广告";
        record.ruleName = "跳过";
        record.startedAt = startedAt;
        return record;
    }

    @Test
    public void submittedFeedbackIsFiledAsAnIssueWithItsContext() throws Exception {
        route("POST api.github.com " + REPO + "/issues", 201, "{\"number\":42,\"html_url\":\"https://github.com/example-owner/Skip-Ad/issues/42\"}");
        SkipRecord record = skip("com.foo.reader#3", System.currentTimeMillis() - 3000);
        record.targetGone = true;
        synchronized (SkipReporter.INSTANCE) {
            SkipReporter.pendingSkips.put("node", record);
            SkipReporter.seenKeys.put("com.foo.reader#3", record.startedAt);
        }

        Object result = await(c -> FeedbackReporter.INSTANCE.submitFeedback(new FeedbackInput("广告没跳过", "", "com.foo.reader", "点了没反应", false), c));

        assertEquals(new FeedbackUploaded(42, "https://github.com/example-owner/Skip-Ad/issues/42"), result);
        RecordedRequest sent = last("POST");
        assertEquals("Bearer t0ken", sent.getHeader("Authorization"));
        String json = sent.getBody().readUtf8();
        assertTrue(json, json.contains("\"title\":\"[意见反馈][v3.0.1] 广告没跳过 · 广告没跳过·reader（"));
        assertTrue(json, json.contains("<!-- skip-ad-record:{\\\"schema\\\":2,\\\"type\\\":\\\"feedback\\\",\\\"device\\\":\\\"" + DeviceUtil.INSTANCE.getDeviceId()));
        assertTrue(json, json.contains("\\\"fbType\\\":\\\"广告没跳过\\\",\\\"app\\\":\\\"com.foo.reader\\\""));
        assertTrue(json, json.contains("- 标题：广告没跳过·reader（自动生成）"));
        assertTrue(json, json.contains("点了没反应"));
        assertTrue(json, json.contains("- 开屏卫士版本：v3.0.1 (301)"));
        assertTrue(json, json.matches("(?s).*- 最近跳过结果：com\\.foo\\.reader#3 · [34]s前 · 已确认广告消失\\(目标消失\\).*"));
        assertFalse(json, json.contains("诊断日志"));
    }

    @Test
    public void aFailedSubmissionOffersTheWebFormAndSkipsFallBackToHistory() throws Exception {
        route("POST api.github.com " + REPO + "/issues", 502, "{}");
        ContentValues row = new ContentValues();
        row.put("ctime", System.currentTimeMillis() - 150 * 60_000L);
        row.put("app_id", "com.bar");
        row.put("subs_id", 7);
        row.put("subs_version", 1);
        row.put("group_key", 1);
        row.put("group_type", 2);
        row.put("rule_index", 0);
        AppContainer.appDb().getWritableDatabase().insert("action_log", null, row);

        FeedbackUploadFailed failed = (FeedbackUploadFailed) await(c -> FeedbackReporter.INSTANCE.submitFeedback(
                new FeedbackInput("其他", "我的标题", null, "", true), c));

        assertEquals("GitHub 返回 502", failed.getError());
        assertTrue(failed.getRetrySuggested());
        String form = URLDecoder.decode(failed.getFallbackUrl(), StandardCharsets.UTF_8);
        assertTrue(form, form.startsWith("https://github.com/example-owner/Skip-Ad/issues/new?title=[意见反馈][v3.0.1] 其他 · 我的标题（"));
        assertTrue(form, form.contains("- 最近跳过结果：最近跳过（历史）：com.bar · 2小时前 · 订阅#7"));
        assertTrue(form, form.contains("## 诊断日志（意见反馈）"));
    }

    @Test
    public void repliesComeFromTheFirstReplyFileThatParsesAndAreCached() throws Exception {
        String device = DeviceUtil.INSTANCE.getDeviceId();
        route("GET gitee.com /example-mirror/skid-ad/raw/extras/replies/" + device + ".json", 200, "{\"v\":2,\"items\":[]}");
        route("GET raw.githubusercontent.com /example-owner/Skip-Ad/extras/replies/" + device + ".json", 200,
                "{\"v\":\"1\",\"items\":[{\"n\":3,\"t\":\"慢\",\"ty\":\"\",\"at\":\"2025-01-02T03:04:05Z\",\"r\":[{\"a\":\"x\",\"b\":\"一\"},{\"a\":\"y\",\"b\":\" \"},"
                        + "{\"a\":\"z\",\"b\":\"二\"},{\"a\":\"2025-01-03T00:00:00Z\",\"b\":\"三\"}]},{\"n\":9,\"t\":\"闪退\\n\\\"x\\\"\",\"ty\":\"界面问题\"},{\"t\":\"no number\"}]}");

        String json = (String) await(c -> FeedbackRepository.INSTANCE.getCachedOrFetch(true, c));

        assertEquals("{\"ok\":true,\"device\":\"" + device + "\",\"items\":["
                + "{\"n\":9,\"t\":\"闪退\\n\\\"x\\\"\",\"ty\":\"界面问题\",\"at\":\"\",\"atMs\":0,\"url\":\"https://github.com/example-owner/Skip-Ad/issues/9\",\"replies\":[]},"
                + "{\"n\":3,\"t\":\"慢\",\"ty\":\"意见反馈\",\"at\":\"2025-01-02T03:04:05Z\",\"atMs\":1735787045000,\"url\":\"https://github.com/example-owner/Skip-Ad/issues/3\",\"replies\":["
                + "{\"by\":\"官方\",\"at\":\"z\",\"atMs\":0,\"body\":\"二\"},{\"by\":\"官方\",\"at\":\"2025-01-03T00:00:00Z\",\"atMs\":1735862400000,\"body\":\"三\"}]}]}", json);
        int asked = requestCount();
        assertEquals(json, await(c -> FeedbackRepository.INSTANCE.getCachedOrFetch(false, c)));
        assertEquals(asked, requestCount());
    }

    @Test
    public void withoutReplyFilesTheSearchFindsTheIssuesAndOnlyOfficialComments() throws Exception {
        String device = DeviceUtil.INSTANCE.getDeviceId();
        String search = "GET api.github.com /search/issues?q=" + device + " in:body repo:example-owner/Skip-Ad is:issue&sort=created&order=desc&per_page=30";
        routes.put(search, request -> "Bearer t0ken".equals(request.getHeader("Authorization"))
                ? new MockResponse().setResponseCode(401)
                : new MockResponse().setBody("{\"items\":["
                        + "{\"number\":5,\"title\":\"反馈\",\"comments\":2,\"created_at\":\"2025-01-01T00:00:00Z\",\"html_url\":\"u5\","
                        + "\"body\":\"<!-- skip-ad-record:{\\\"type\\\":\\\"feedback\\\",\\\"fbType\\\":\\\"跳过太慢\\\"} -->\"},"
                        + "{\"number\":6,\"title\":\"pr\",\"pull_request\":{},\"body\":\"<!-- skip-ad-record:{\\\"type\\\":\\\"feedback\\\"} -->\"},"
                        + "{\"number\":7,\"title\":\"log\",\"comments\":0,\"body\":\"<!-- skip-ad-record:{\\\"type\\\":\\\"engine-log\\\"} -->\"},"
                        + "{\"number\":8,\"title\":\"other\",\"comments\":1,\"body\":\"no record\"}]}"));
        route("GET api.github.com " + REPO + "/issues/5/comments?per_page=5", 200,
                "[{\"author_association\":\"NONE\",\"created_at\":\"a\",\"body\":\"me too\"},{\"author_association\":\"OWNER\",\"created_at\":\"b\",\"body\":\"已修复\"}]");

        String json = (String) await(c -> FeedbackRepository.INSTANCE.load(c));

        assertEquals("{\"ok\":true,\"device\":\"" + device + "\",\"items\":[{\"n\":5,\"t\":\"反馈\",\"ty\":\"跳过太慢\",\"at\":\"2025-01-01T00:00:00Z\","
                + "\"atMs\":1735689600000,\"url\":\"u5\",\"replies\":[{\"by\":\"官方\",\"at\":\"b\",\"atMs\":0,\"body\":\"已修复\"}]}]}", json);
        routes.put(search, request -> new MockResponse().setResponseCode(429));
        assertEquals("{\"ok\":false,\"error\":\"GitHub 限流（429），稍后重试\"}", await(c -> FeedbackRepository.INSTANCE.load(c)));
    }

    @Test
    public void theEngineLogGoesToTheDeviceFileAndAnUnchangedLogIsSkipped() throws Exception {
        List<String> uploaded = new ArrayList<>();
        Function<RecordedRequest, MockResponse> put = request -> {
            String body = request.getBody().readUtf8();
            uploaded.add(body);
            String file = request.getPath().substring(request.getPath().indexOf("device-logs/"));
            return new MockResponse().setResponseCode(201).setBody("{\"content\":{\"path\":\"" + file + "\",\"html_url\":\"https://github.com/f/" + file + "\"}}");
        };
        FeedbackResult first = uploadWith(put);

        UploadResult result = (UploadResult) first;
        assertTrue(result.url, result.url.startsWith("https://github.com/f/device-logs/"));
        assertEquals(0, result.number);
        assertTrue(result.updated);
        String content = new String(Base64.getDecoder().decode(uploaded.get(0).replaceAll(".*\"content\":\"([^\"]*)\".*", "$1")), StandardCharsets.UTF_8);
        assertTrue(content, content.startsWith("<!-- skip-ad-record:{\"schema\":2,\"type\":\"engine-log\","));
        assertTrue(content, content.contains("\"ch\":\"72小时自动\""));
        assertTrue(content, content.contains("## 0. 批次历史（本设备上传事务日志，最近 1 次）"));
        assertTrue(content, content.contains("## 诊断日志（72小时自动）"));

        int asked = requestCount();
        assertTrue(uploadWith(put) instanceof FeedbackResult.Skipped);
        assertEquals(asked, requestCount());

        insertAction();
        assertTrue(uploadWith(put) instanceof UploadResult);
        String second = new String(Base64.getDecoder().decode(uploaded.get(1).replaceAll(".*\"content\":\"([^\"]*)\".*", "$1")), StandardCharsets.UTF_8);
        assertTrue(second, second.contains("最近 2 次"));
    }

    @Test
    public void aFailedDeviceLogFallsBackToAnIssueWhichLaterUploadsUpdate() throws Exception {
        Function<RecordedRequest, MockResponse> down = request -> new MockResponse().setResponseCode(500);
        route("POST api.github.com " + REPO + "/issues", 201, "{\"number\":7,\"html_url\":\"https://github.com/i/7\"}");

        assertEquals(new UploadResult("https://github.com/i/7", 7, false), uploadWith(down));
        String title = last("POST").getBody().readUtf8();
        assertTrue(title, title.contains("\"title\":\"[引擎日志][v3.0.1] "));

        insertAction();
        route("PATCH api.github.com " + REPO + "/issues/7", 200, "{\"number\":7,\"html_url\":\"https://github.com/i/7\"}");
        assertEquals(new UploadResult("https://github.com/i/7", 7, true), uploadWith(down));

        // The recorded issue is gone: a new one is made and recorded.
        insertAction();
        route("PATCH api.github.com " + REPO + "/issues/7", 404, "{}");
        route("POST api.github.com " + REPO + "/issues", 201, "{\"number\":8,\"html_url\":\"https://github.com/i/8\"}");
        assertEquals(new UploadResult("https://github.com/i/8", 8, false), uploadWith(down));

        // The issue channel failing too: the upload fails with its error.
        insertAction();
        route("PATCH api.github.com " + REPO + "/issues/8", 403, "{}");
        assertEquals(new FailedResult("GitHub 限流（403），稍后重试"), uploadWith(down));
    }

    private FeedbackResult uploadWith(Function<RecordedRequest, MockResponse> put) throws Exception {
        routes.put("PUT api.github.com " + REPO + "/contents/device-logs/*", put);
        return (FeedbackResult) await(c -> AutoFeedbackUploader.INSTANCE.autoUploadOnce(c));
    }

    private static void insertAction() {
        ContentValues row = new ContentValues();
        row.put("ctime", System.currentTimeMillis());
        row.put("app_id", "com.foo");
        row.put("subs_id", 1);
        row.put("subs_version", 1);
        row.put("group_key", 1);
        row.put("group_type", 2);
        row.put("rule_index", 0);
        AppContainer.appDb().getWritableDatabase().insert("action_log", null, row);
    }

    @Test
    public void skipOutcomesAreReportedOnceWhenTheirWindowEnds() {
        SkipRecord gone = skip("a", 1_000);
        gone.targetGone = true;
        gone.pageChanged = true;
        SkipRecord unknown = skip("b", 1_500);
        SkipRecord fresh = skip("c", 5_000);
        synchronized (SkipReporter.INSTANCE) {
            SkipReporter.pendingSkips.put("n1", gone);
            SkipReporter.pendingSkips.put("n2", unknown);
            SkipReporter.pendingSkips.put("n3", fresh);
        }

        SkipReporter.INSTANCE.flushExpired(10_000, false);

        List<EventLog.Event> events = EventLog.recent();
        EventLog.Event confirmed = events.get(events.size() - 2);
        assertEquals("splash_dismissed", confirmed.name);
        assertEquals("✅ 跳过结果确认（a · 开屏广告 · 跳过）：目标消失+页面切换 · 9000ms 内取得证据 · ev-a", confirmed.text);
        EventLog.Event unconfirmed = events.get(events.size() - 1);
        assertEquals("result_unknown", unconfirmed.name);
        assertTrue(unconfirmed.text, unconfirmed.text.startsWith("❔ 跳过结果未确认（b · 开屏广告 · 跳过）"));
        assertEquals(List.of("n3"), new ArrayList<>(SkipReporter.pendingSkips.keySet()));

        // A reported record is not reported again; a forced flush takes the fresh one too.
        SkipReporter.reportSkipResult(gone, 11_000);
        SkipReporter.INSTANCE.flushExpired(6_000, true);
        events = EventLog.recent();
        assertTrue(events.get(events.size() - 1).text.startsWith("❔ 跳过结果未确认（c "));
        assertEquals(unconfirmed, events.get(events.size() - 2));
        assertTrue(SkipReporter.pendingSkips.isEmpty());
    }
}
