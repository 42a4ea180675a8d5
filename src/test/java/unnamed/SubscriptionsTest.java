package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Subscriptions: seeded from the built-in text, refreshed from their URL, switched, edited with custom rules. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {
    private static final String FALLBACK = "https://gcore.jsdelivr.net/gh/sample-author-c/GKD_subscription@main/dist/gkd.json5";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static Object await(Function1<Continuation<Object>, Object> body) throws Exception {
        return await((scope, cont) -> body.invoke(cont));
    }

    private static Object await(Function2<CoroutineScope, Continuation<Object>, Object> body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(scope, (Continuation<Object>) cont));
    }

    /** A subscription text in the JSON5 form subscriptions are published in. */
    private static String text(long id, int version, String updateUrl) {
        return "{ id: " + id + ", name: 'Rules', version: " + version + ","
                + (updateUrl == null ? "" : " updateUrl: '" + updateUrl + "',")
                + " // comment\n globalGroups: [{ key: 1, name: 'Skip', rules: [{ matches: '[text=Skip]' }] }],"
                + " apps: [{ id: 'com.example', name: 'Example', groups: [{ key: 1, name: 'Ad', rules: '[text=Close]' }] }], }";
    }

    private static SubsItemDao dao() {
        return AppContainer.instance.subscriptionDao();
    }

    private static Object seed(Map<Object, Object> seedMap) throws Exception {
        return await(cont -> new EnsureEmbeddedSubscriptionsCoroutine(seedMap).run(cont));
    }

    private static RefreshResult refresh() throws Exception {
        return (RefreshResult) await(cont -> SubscriptionRepository.refresh(cont));
    }

    @Test
    public void embeddedSubscriptionIsSeededThenRefreshedFromItsUrl() throws Exception {
        String url = server.url("/gkd.json5").toString();
        server.enqueue(new MockResponse().setBody(text(667, 2, url)));

        seed(Collections.singletonMap(667L, text(667, 1, url)));
        SubsItem row = dao().queryById(667);
        assertTrue(row.getEnable());
        assertEquals(1, row.getOrder());

        assertEquals(new RefreshResult(RefreshStatus.Refreshed, 1), refresh());
        assertEquals("/gkd.json5", server.takeRequest().getPath());
        assertEquals(2, SubscriptionRepository.snapshot().findById(667).version);
        assertEquals(2, SubscriptionRepository.readRaw(667).version);
        assertFalse(SubscriptionRepository.getRefreshing().getValue());
    }

    @Test
    public void reconcilingRemovesMirrorsMigratesUrlsAndReEnables() throws Exception {
        // Updates are off for these rows, so loading them fetches nothing.
        dao().insert(new SubsItem(233, 1, 1, true, false, 1, "https://registry.npmmirror.com/@sample-author-a/gkd-subscription/latest/files/dist/sample_a_gkd.json5"));
        dao().insert(new SubsItem(86, 1, 1, true, false, 2, "https://example.org/own.json5"));
        dao().insert(new SubsItem(667, 1, 1, false, false, 5, "https://rules-mirror.example/gkd.json5"));
        refresh();
        assertTrue(SubscriptionRepository.snapshot().getStateMap().containsKey(233L));

        Map<Object, Object> seeds = new HashMap<>();
        seeds.put(667L, text(667, 1, null));
        seed(seeds);

        assertNull(dao().queryById(233));
        assertFalse(SubscriptionRepository.snapshot().getStateMap().containsKey(233L));
        assertEquals("https://example.org/own.json5", dao().queryById(86).getUpdateUrl());
        SubsItem embedded = dao().queryById(667);
        assertEquals(FALLBACK, embedded.getUpdateUrl());
        assertTrue(embedded.getEnable());
        assertEquals(5, embedded.getOrder());

        // A text whose id is not the built-in one writes nothing.
        dao().deleteByIds(new long[]{667});
        seed(Collections.singletonMap(667L, text(5, 1, null)));
        assertNull(dao().queryById(667));
        assertNull(dao().queryById(5));
    }

    @Test
    public void refreshRecordsAFailedFetchAndKeepsANewerStoredText() throws Exception {
        String url = server.url("/s.json5").toString();
        seed(Collections.singletonMap(667L, text(667, 3, url)));
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(new RefreshResult(RefreshStatus.Refreshed, 0), refresh());
        SubscriptionException error = (SubscriptionException) SubscriptionRepository.snapshot().getErrors().get(667L);
        assertEquals(i95.HttpStatus, error.getKind());
        assertEquals("subscription_update_failed", last(EventLog.recent()).name);

        // An older version at the URL is no update, and clears the error.
        server.enqueue(new MockResponse().setBody(text(667, 2, url)));
        assertEquals(new RefreshResult(RefreshStatus.Refreshed, 0), refresh());
        assertEquals(3, SubscriptionRepository.snapshot().findById(667).version);
        assertTrue(SubscriptionRepository.snapshot().getErrors().isEmpty());

        // A text of another subscription is refused.
        server.enqueue(new MockResponse().setBody(text(9, 4, url)));
        refresh();
        assertEquals(i95.IdMismatch, ((SubscriptionException) SubscriptionRepository.snapshot().getErrors().get(667L)).getKind());
    }

    private static EventLog.Event last(List<EventLog.Event> events) {
        return events.get(events.size() - 1);
    }

    @Test
    public void overridesSwitchAGlobalGroupOnOffAndBack() throws Exception {
        seed(Collections.singletonMap(667L, text(667, 1, null)));
        refresh();
        assertEquals("{\"ok\":true,\"override\":false,\"action\":\"off\"}", override(1, "off"));
        assertEquals("{\"ok\":true,\"override\":true,\"action\":\"on\"}", override(1, "on"));
        assertEquals("{\"ok\":true,\"override\":null,\"action\":\"follow\"}", override(1, "follow"));
        assertTrue(AppContainer.appDb().itemOverrideDao().queryAll().isEmpty());
        assertEquals("{\"ok\":false,\"error\":\"规则不存在或已删除\"}", override(7, "on"));
        assertEquals("{\"ok\":false,\"error\":\"未知操作：toggle\"}", override(1, "toggle"));
    }

    private static String override(int item, String action) throws Exception {
        return (String) await((scope, cont) -> new SubscriptionOverrideAction(item, 667L, action).invoke(scope, cont));
    }

    @Test
    public void customRulesAreSavedIntoTheLocalSubscription() throws Exception {
        RuleRequest request = new RuleRequest("com.example", null, "{ name: '跳过', rules: [{ matches: '[text=跳过]' }] }", "com.example");
        assertEquals(new RuleError("订阅库未就绪，请过几秒再试"), saveRule(request));

        // the start's work stores the local subscription
        Job start = AppStart.launch(RuntimeEnvironment.getApplication());
        await(cont -> start.join(cont));
        long stored = dao().queryById(-2).getMtime();
        Thread.sleep(5);

        assertEquals(new OkResult("自定义·跳过"), saveRule(request));
        assertTrue(dao().queryById(-2).getMtime() > stored);
        RuleGroup saved = Subscription.forApp(SubscriptionRepository.snapshot().findById(-2), "com.example").groups.get(0);
        assertEquals("自定义·跳过", saved.name);
        assertEquals(saved, Subscription.forApp(SubscriptionRepository.readRaw(-2), "com.example").groups.get(0));
        assertEquals(new RuleError("已有同名自定义规则：自定义·跳过"), saveRule(request));
        assertEquals(new RuleError("规则不存在或已删除"),
                saveRule(new RuleRequest("com.example", 42, "{ rules: [{ matches: '[text=x]' }] }", "com.example")));
        assertEquals(new OkResult("自定义·跳过"),
                saveRule(new RuleRequest("com.example", saved.id, "{ rules: [{ matches: '[text=y]' }] }", "com.example")));
    }

    private static Object saveRule(RuleRequest request) throws Exception {
        return await(cont -> new RuleSaveCoroutine(request, null).invoke(null, cont));
    }

    @Test
    public void lookupFailsWhileNotLoadedAndRethrowsARecordedError() throws Exception {
        Function1<Subscription, Object> keep = s -> new ParseSuccess(s);
        ParseFailure notLoaded = (ParseFailure) await(cont -> new SubscriptionLookup(5, SubscriptionRepository.INSTANCE, keep).invoke(cont));
        assertSame(LookupError.SubscriptionNotLoadedId, notLoaded.kind);

        dao().insert(new SubsItem(5, 1, 1, true, true, 1, null));
        refresh();
        assertEquals(new ParseFailure(LookupError.SubscriptionMissingId, Arrays.asList("5")),
                await(cont -> new SubscriptionLookup(5, SubscriptionRepository.INSTANCE, keep).invoke(cont)));
        IllegalStateException recorded = new IllegalStateException("broken");
        SubscriptionSnapshot loaded = SubscriptionRepository.snapshot();
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(loaded.getSubscriptions(), loaded.getStateMap(), Collections.singletonMap(5L, recorded))));
        try {
            await(cont -> new SubscriptionLookup(5, SubscriptionRepository.INSTANCE, keep).invoke(cont));
            throw new AssertionError("no error");
        } catch (IllegalStateException e) {
            assertEquals("broken", e.getMessage());
        }
    }
}
