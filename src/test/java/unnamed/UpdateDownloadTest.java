package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update download: DownloadRetryLoop fetching an APK from its mirrors, served by a local server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private static final String A = "https://mirror-a.example/adshield.apk";
    private static final String B = "https://mirror-b.example/adshield.apk";

    private final MockWebServer server = new MockWebServer();
    private final byte[] apk = new byte[(5 << 20) / 2 + 12345];
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private File file;

    /** How a mirror answers one request: null serves the asked bytes, else the status to fail with. */
    interface Mirror {
        Integer fail(String range, int nth) throws InterruptedException;
    }

    private void serve(Map<String, Mirror> mirrors) throws Exception {
        AtomicInteger count = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String host = request.getHeader("X-Route-Host");
                String range = request.getHeader("Range");
                requests.add(host + " " + range);
                Mirror mirror = mirrors.get(host);
                Integer status = mirror == null ? Integer.valueOf(404) : mirror.fail(range, count.incrementAndGet());
                if (status != null) {
                    return new MockResponse().setResponseCode(status);
                }
                if (range == null) {
                    return new MockResponse().setBody(new Buffer().write(apk));
                }
                String[] bounds = range.substring("bytes=".length()).split("-", -1);
                int start = Integer.parseInt(bounds[0]);
                int end = bounds[1].isEmpty() ? apk.length - 1 : Math.min(apk.length - 1, Integer.parseInt(bounds[1]));
                return new MockResponse().setResponseCode(206)
                        .setHeader("Content-Range", "bytes " + start + "-" + end + "/" + apk.length)
                        .setBody(new Buffer().write(apk, start, end - start + 1));
            }
        });
        server.start();
        LocalRoutes.use(server);
    }

    @Before
    public void setUp() throws Exception {
        new Random(7).nextBytes(apk);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        file = new File(app.getFilesDir(), "update/adshield-v2.2.0.apk");
        QoState.routeScores.setValue(Map.of());
        QoState.INSTANCE.setState("");
        QoState.INSTANCE.setDetail("");
        QoState.INSTANCE.setCancelReason(null);
        QoState.INSTANCE.setExpectedSize(0L);
        QoState.INSTANCE.setExpectedSha256("sha256:" + sha256(apk));
        ChunkStore.retryDelayMs = 0L;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private void download(String... urls) throws Exception {
        DownloadRetryLoop loop = new DownloadRetryLoop(new ArrayList<>(List.of(urls)), file, "v2.2.0", 1700000000000L);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> loop.run(continuation));
    }

    private Notification posted() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(UpdateNotification.notificationId);
    }

    @Test
    public void downloadsFromBothMirrorsByRangesAndOffersTheInstall() throws Exception {
        serve(Map.of("mirror-a.example", (range, nth) -> null, "mirror-b.example", (range, nth) -> null));

        download(A, B);

        assertEquals(QoState.INSTANCE.getDetail(), "done", QoState.INSTANCE.getState());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(apk.length, QoState.INSTANCE.getSize());
        assertFalse(new File(file.getPath() + ".part").exists());
        // ranges (1 MiB each) were asked for, not the whole file
        assertTrue(requests.contains("mirror-a.example bytes=0-0"));
        assertTrue(requests.stream().anyMatch(r -> r.endsWith("bytes=1048576-2097151")));
        Notification ready = posted();
        assertEquals("更新已就绪", shadowOf(ready).getContentTitle());
    }

    @Test
    public void aFailingMirrorLeavesItsWorkToTheOthers() throws Exception {
        // Multi-source: A answers the first-byte probe but fails every range; B's workers take A's
        // ranges. B answers its ranges slowly, so its workers are still at work when A's come back.
        serve(Map.of("mirror-a.example", (range, nth) -> "bytes=0-0".equals(range) ? null : 500,
                "mirror-b.example", (range, nth) -> {
                    if (!"bytes=0-0".equals(range)) {
                        Thread.sleep(500);
                    }
                    return null;
                }));
        download(A, B);
        assertEquals("done", QoState.INSTANCE.getState());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // A mirror that doesn't answer at all is dropped, and the other streams the file.
        file.delete();
        requests.clear();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getHeader("X-Route-Host") + " " + request.getHeader("Range"));
                return "mirror-a.example".equals(request.getHeader("X-Route-Host"))
                        ? new MockResponse().setResponseCode(502)
                        : new MockResponse().setBody(new Buffer().write(apk));
            }
        });
        download(A, B);
        assertEquals("done", QoState.INSTANCE.getState());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue(QoState.routeScores.getValue().get("mirror-b.example").emaKbps > 0);
    }

    @Test
    public void resumesFromWhereTheLastTryStopped() throws Exception {
        serve(Map.of("mirror-a.example", (range, nth) -> null));
        file.getParentFile().mkdirs();
        Files.write(new File(file.getPath() + ".part").toPath(), java.util.Arrays.copyOf(apk, 300000));
        ChunkStore.save(file, new DownloadRecord("v2.2.0", "single", 300000, apk.length, List.of()));

        download(A);

        assertEquals("done", QoState.INSTANCE.getState());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(List.of("mirror-a.example bytes=0-0", "mirror-a.example bytes=300000-"), requests);
    }

    @Test
    public void retriesOnceAfterAFailedRound() throws Exception {
        serve(Map.of("mirror-a.example", (range, nth) -> nth == 1 ? 503 : null));

        download(A);

        assertEquals("done", QoState.INSTANCE.getState());
        assertEquals("", QoState.INSTANCE.getMessage());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aChecksumMismatchFailsAtOnceAndDeletesTheFile() throws Exception {
        serve(Map.of("mirror-a.example", (range, nth) -> null));
        QoState.INSTANCE.setExpectedSha256("sha256:" + sha256(new byte[]{1}));

        download(A);

        assertEquals("failed", QoState.INSTANCE.getState());
        assertTrue(QoState.INSTANCE.getDetail(), QoState.INSTANCE.getDetail().contains("校验"));
        assertFalse(file.exists());
        assertFalse(new File(file.getPath() + ".part").exists());
        // one round only: no retry after a mismatch
        assertEquals(2, requests.size());
    }
}
