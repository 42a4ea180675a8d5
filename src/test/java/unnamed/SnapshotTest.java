package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.SerializationException;
import li.gkd.app.service.A11yService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Snapshots: where a capture takes its activity and screenshot from, a file read back, a snapshot deleted. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotTest {
    private static final String APP = "com.example.ads";

    @After
    public void reset() {
        AppEntryStore.sessionEntry.set(null);
        SessionState.current.set(null);
        TopActivity.update("", null);
    }

    /** A splash screen: a frame holding a skip button. */
    private static AccessibilityNodeInfo splashScreen() {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(APP);
        root.setClassName("android.widget.FrameLayout");
        root.setBoundsInScreen(new Rect(0, 0, 1080, 2400));
        root.setVisibleToUser(true);
        AccessibilityNodeInfo skip = AccessibilityNodeInfo.obtain();
        skip.setPackageName(APP);
        skip.setClassName("android.widget.TextView");
        skip.setViewIdResourceName(APP + ":id/skip");
        skip.setText("Skip 3");
        skip.setClickable(true);
        skip.setVisibleToUser(true);
        skip.setBoundsInScreen(new Rect(900, 100, 1040, 160));
        Shadows.shadowOf(root).addChild(skip);
        return root;
    }

    /** Starts a suspend lambda with a completion, the way a frame starts it, and gives its outcome. */
    private static Object run(java.util.function.Function<Continuation2, Object> start) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Object[] outcome = new Object[1];
        Continuation2 completion = new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                done.countDown();
            }
        };
        Object result = start.apply(completion);
        if (result != CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return outcome[0];
    }

    private static Object capture(AccessibilityNodeInfo root, boolean skipScreenshot, ScreenshotSource screenshot) throws Exception {
        A11yService service = Robolectric.setupService(A11yService.class);
        Shadows.shadowOf(service).setRootInActiveWindow(root);
        AccessibilitySnapshotLoader loader = new AccessibilitySnapshotLoader(new ActionLogSerializerHolder(service),
                skipScreenshot, new SnapshotOptions(screenshot, new AutoExport(false)), null);
        return run(loader::invoke);
    }

    private static SnapshotCaptureResult captured(Object outcome) {
        CoroutineUtil.throwOnFailure(outcome);
        return (SnapshotCaptureResult) outcome;
    }

    @Test
    public void aSnapshotIsDeletedWithItsFilesAndRow() throws Exception {
        Snapshot snapshot = captured(capture(splashScreen(), true, null)).snapshot;
        // Delete, as the web UI's bridge does: the directory and the row go.
        File directory = SnapshotStore.layout().locate(snapshot.getId()).getDirectory();
        assertTrue(directory.isDirectory());
        CoroutineUtil.throwOnFailure(run(completion -> new WebUiBridgeTask(snapshot, null, (byte) 9).invoke(null, completion)));
        assertFalse(directory.exists());
        assertEquals(List.of(), AppDatabaseAccess.getShared().snapshotDao().queryAll());
    }

    @Test
    public void aWindowWithoutRootFailsAsSnapshotNodesUnavailable() throws Exception {
        ActionLogException e = assertThrows(ActionLogException.class, () -> capture(null, true, null));
        assertSame(ActionLogError.SnapshotNodesUnavailable, e.getError());
    }

    @Test
    public void theActivityComesFromTheSessionsEntryThenTheTopActivityOfTheSameApp() throws Exception {
        TopActivity.update(APP, APP + ".TopActivity");
        AppEntryStore.sessionEntry.set(new AppEntry(APP, APP + ".SessionActivity"));
        // Without a running session its entry doesn't count.
        assertEquals(APP + ".TopActivity", captured(capture(splashScreen(), true, null)).snapshot.getActivityId());
        SessionState.current.set(new Object());
        assertEquals(APP + ".SessionActivity", captured(capture(splashScreen(), true, null)).snapshot.getActivityId());
        // Entries of another app name no activity.
        AppEntryStore.sessionEntry.set(new AppEntry("com.other", "com.other.Main"));
        TopActivity.update("com.other", "com.other.Main");
        assertNull(captured(capture(splashScreen(), true, null)).snapshot.getActivityId());
    }

    @Test
    public void theScreenshotIsSavedOrItsFailureReported() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        SnapshotCaptureResult taken = captured(capture(splashScreen(), false, (continuation) -> bitmap));
        assertSame(ScreenshotStatus.Saved, taken.screenshotStatus);
        assertTrue(SnapshotStore.layout().locate(taken.snapshot.getId()).getScreenshotFile().length() > 0);

        SnapshotCaptureResult failed = captured(capture(splashScreen(), false, (continuation) -> {
            throw new IllegalStateException("no projection");
        }));
        assertSame(ScreenshotStatus.Failed, failed.screenshotStatus);
        assertFalse(SnapshotStore.layout().locate(failed.snapshot.getId()).getScreenshotFile().exists());
        // The snapshot is saved all the same.
        assertEquals(2, SnapshotStore.read(failed.snapshot.getId()).getNodes().size());

        assertSame(ScreenshotStatus.Unavailable, captured(capture(splashScreen(), false, null)).screenshotStatus);
        assertSame(ScreenshotStatus.Skipped, captured(capture(splashScreen(), true, null)).screenshotStatus);
    }

    @Test(expected = SerializationException.class)
    public void aFileWithoutASnapshotDoesNotReadAsOne() throws Exception {
        SnapshotFiles files = SnapshotStore.layout().locate(42L);
        assertTrue(files.getDirectory().mkdirs());
        java.nio.file.Files.writeString(files.getDataFile().toPath(), "{\"nodes\":[]}");
        SnapshotStore.read(42L);
    }
}
