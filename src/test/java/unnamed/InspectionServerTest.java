package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The inspection server: its subscription and snapshot routes, and its answer to a failure no route handled. */
@RunWith(RobolectricTestRunner.class)
public class InspectionServerTest {
    private static final String RULES = "{ id: 5, name: 'Rules', version: VERSION, globalGroups: [{ key: 1, name: 'Skip', rules: [{ matches: '[text=Skip]' }] }] }";
    private final MockWebServer rules = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();
    private io.ktor.server.engine.EmbeddedServer<?, ?> server;
    private String base;

    @Before
    public void setUp() throws Exception {
        rules.start();
        SubsItem item = new SubsItem(5, 1, 1, true, true, 0, rules.url("/rules.json5").toString());
        AppContainer.instance.subscriptionDao().insert(item);
        Subscription loaded = RawSubscriptionParser.INSTANCE.parse(RULES.replace("VERSION", "1"), true);
        SubscriptionRepository.getSubsState().set(new Loaded(new SubscriptionSnapshot(Map.of(5L, loaded), Map.of(5L, item), Collections.emptyMap())));
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = InspectionServer.INSTANCE.start("127.0.0.1", port);
        base = "http://127.0.0.1:" + port;
    }

    @After
    public void tearDown() throws Exception {
        server.stop(100, 1000);
        rules.shutdown();
    }

    private String[] post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(base + path).post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            return new String[]{String.valueOf(response.code()), response.body().string()};
        }
    }

    @Test
    public void theSubscriptionRoutesSwitchGroupsAndSubscriptionsAndUpdateThem() throws Exception {
        ItemOverrideDao overrides = AppContainer.appDb().itemOverrideDao();

        assertEquals("200 {\"ok\":true}", String.join(" ", post("/api/toggleGroup", "{\"id\":5,\"groupKey\":1,\"option\":{\"enabled\":false}}")));
        assertEquals(List.of(new GlobalGroupConfig(5, 1, false)), overrides.queryAll());
        assertEquals("200", post("/api/toggleGroup", "{\"id\":5,\"groupKey\":1,\"option\":{}}")[0]);
        assertEquals(List.of(), overrides.queryAll());

        assertEquals("200", post("/api/enableSubscription", "{\"id\":5,\"enable\":false}")[0]);
        long until = System.currentTimeMillis() + 5000;
        // The row is written first; the subscriptions' state follows it on its own coroutine.
        while ((AppContainer.instance.subscriptionDao().queryById(5).getEnable()
                || SubscriptionRepository.snapshot().getStateMap().get(5L).getEnable()) && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertFalse(AppContainer.instance.subscriptionDao().queryById(5).getEnable());
        assertFalse(SubscriptionRepository.snapshot().getStateMap().get(5L).getEnable());

        rules.enqueue(new MockResponse().setBody(RULES.replace("VERSION", "2")));
        assertEquals("200 {\"id\":5,\"updated\":true,\"version\":2}", String.join(" ", post("/api/updateSubscription", "{\"id\":5}")));
        assertEquals(2, SubscriptionRepository.snapshot().findById(5).version);
    }

    @Test
    public void aFailureNoRouteHandledIsAnsweredWith500() throws Exception {
        String[] unknown = post("/api/toggleGroup", "{\"id\":99,\"groupKey\":1}");
        assertEquals("500", unknown[0]);
        assertEquals(new OperationException(new ParseFailure(LookupError.SubscriptionMissingId, List.of("99"))).getMessage(), unknown[1]);
        assertEquals("500", post("/api/enableSubscription", "{\"id\":")[0]);
        assertEquals(List.of(), AppContainer.appDb().itemOverrideDao().queryAll());
    }

    @Test
    public void theSnapshotListAnswersTheSnapshotsWhoseFilesCanBeRead() throws Exception {
        SnapshotDao dao = AppContainer.appDb().snapshotDao();
        Snapshot saved = new Snapshot(2, "com.b", "Main", 1080, 2400, true);
        dao.insert(new Snapshot(1, "com.a", null, 1080, 2400, false));
        dao.insert(saved);
        SnapshotStore.save(new SnapshotData(saved, List.of()), null);
        try (Response response = client.newCall(new Request.Builder().url(base + "/api/snapshots").build()).execute()) {
            String body = response.body().string();
            assertEquals("[{\"snapshot\":{\"id\":2,\"appId\":\"com.b\",\"activityId\":\"Main\",\"screenWidth\":1080,\"screenHeight\":2400,\"isLandscape\":true},\"nodes\":[]}]", body);
        }
    }
}
