package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import io.ktor.client.plugins.ResponseException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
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

/** The update check: UpdateChecker.checkUpdate asking its channels, served by a local server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private final MockWebServer server = new MockWebServer();

    /** "host path" to the body served there with 200; everything else is 404, or 500 for a host in failing. */
    private void serve(Map<String, String> bodies, String... failing) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String host = request.getHeader("X-Route-Host");
                for (String bad : failing) {
                    if (bad.equals(host)) {
                        return new MockResponse().setResponseCode(500);
                    }
                }
                String body = bodies.get(host + " " + path(request));
                return body == null ? new MockResponse().setResponseCode(404) : json(request, body);
            }
        });
        server.start();
        LocalRoutes.use(server);
    }

    /** The request's path as the URL wrote it (the client escapes '@' and ':'). */
    private static String path(RecordedRequest request) {
        return URLDecoder.decode(request.getPath(), StandardCharsets.UTF_8);
    }

    /** A JSON body as its host serves it: raw GitHub files (and their proxies) as text/plain. */
    private static MockResponse json(RecordedRequest request, String body) {
        String type = path(request).contains("raw.githubusercontent.com") ? "text/plain; charset=utf-8" : "application/json";
        return new MockResponse().setHeader("Content-Type", type).setBody(body);
    }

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

    private static String latest(int code, String name) {
        return "{\"versionName\":\"" + name + "\",\"versionCode\":" + code + ",\"url\":\"https://example.org/" + name + ".apk\","
                + "\"sha256\":\"ab12\",\"fileSize\":1024}";
    }

    private static NewVersion check() throws InterruptedException {
        return (NewVersion) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> UpdateChecker.INSTANCE.checkUpdate(continuation));
    }

    @Test
    public void findsTheNewerVersionThroughAMirrorWhenTheFirstFails() throws Exception {
        serve(Map.of("gcore.jsdelivr.net /gh/example-user/example-app@main/update/latest.json", latest(215, "2.1.5")), "cdn.jsdelivr.net");

        NewVersion found = check();

        assertEquals(215, found.getVersionCode());
        assertEquals("2.1.5", found.getVersionName());
        assertEquals("ab12", found.getSha256());
        assertTrue(found.getCheckedAgainst().contains("2.1.0 (210)"));
    }

    @Test
    public void channelsDecideByTheNewestAnswer() throws Exception {
        // latest.json on main is stale (the running version), but a probed next tag exists: it wins.
        serve(Map.of(
                "cdn.jsdelivr.net /gh/example-user/example-app@main/update/latest.json", latest(210, "2.1.0"),
                "gh-proxy.com /https://raw.githubusercontent.com/example-user/example-app/v2.2.0/update/latest.json", latest(220, "2.2.0")));
        assertEquals(220, check().getVersionCode());
        server.shutdown();

        // The running version and no newer tag: no update.
        MockWebServer again = new MockWebServer();
        again.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return path(request).endsWith("@main/update/latest.json")
                        ? json(request, latest(210, "2.1.0")) : new MockResponse().setResponseCode(404);
            }
        });
        again.start();
        LocalRoutes.use(again);
        try {
            assertEquals(null, check());
        } finally {
            again.shutdown();
        }
    }

    @Test
    public void fallsBackToTheGitHubReleaseAndFailsWhenNothingAnswers() throws Exception {
        String release = "{\"tag_name\":\"v2.2.0\",\"body\":\"fixes\\nversionCode: 220\\n\",\"published_at\":\"2025-01-02T00:00:00Z\","
                + "\"assets\":[{\"name\":\"notes.txt\"},{\"name\":\"app-v2.2.0.apk\",\"browser_download_url\":\"https://github.com/x/app.apk\","
                + "\"size\":4096,\"digest\":\"sha256:cd34\"}]}";
        serve(Map.of("api.github.com /repos/example-user/example-app/releases/latest", release));

        NewVersion found = check();

        assertEquals(220, found.getVersionCode());
        assertEquals("2.2.0", found.getVersionName());
        assertEquals("https://github.com/x/app.apk", found.getUrl());
        assertEquals("cd34", found.getSha256());
        assertEquals(4096L, found.getFileSize());
        server.shutdown();

        // Every channel failing: the check fails with the stable channels' error.
        MockWebServer down = new MockWebServer();
        down.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        });
        down.start();
        LocalRoutes.use(down);
        try {
            assertThrows(ResponseException.class, UpdateCheckerTest::check);
        } finally {
            down.shutdown();
        }
    }
}
