package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/* CoroutineLauncher shows a toast on the main thread; mask bit 2 drops the long flag to its default. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineLauncherTest {
    @Test
    public void theMaskedFlagFallsBackToAShortToast() {
        CoroutineLauncher.launchSequenceJob(CoroutineLauncher.INSTANCE, "已保存", true, "test", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        CoroutineLauncher.launchSequenceJob(CoroutineLauncher.INSTANCE, "已复制", true, "test", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
