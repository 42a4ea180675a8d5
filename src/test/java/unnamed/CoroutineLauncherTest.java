package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/*
 * CoroutineLauncher's notice: by default (mask bit 2) the compact overlay, in the app's window while
 * it may draw overlays and gone after the short duration, else a system toast; the flag set asks for
 * the system toast.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutineLauncherTest {
    @Test
    public void theNoticeIsTheCompactOverlayWhereAWindowTakesItElseAToast() {
        GkdA11yService.serviceFlow.set(null);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(AppHolder.get().getWindowManager());
        ShadowSettings.setCanDrawOverlays(true);
        CoroutineLauncher.launchSequenceJob(CoroutineLauncher.INSTANCE, "已保存", true, "test", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, windows.getViews().size());
        assertEquals("已保存", ((TextView) windows.getViews().get(0)).getText().toString());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(0, windows.getViews().size());

        CoroutineLauncher.launchSequenceJob(CoroutineLauncher.INSTANCE, "已复制", true, "test", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(0, windows.getViews().size());

        ShadowSettings.setCanDrawOverlays(false);
        CoroutineLauncher.launchSequenceJob(CoroutineLauncher.INSTANCE, "已删除", true, "test", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(0, windows.getViews().size());
    }
}
