package li.gkd.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.TrackItem;

/* TrackService marks a place on screen after its show delay and takes the mark down after hideDelay plus the item's duration. */
@RunWith(RobolectricTestRunner.class)
public class TrackServiceTest {
    @Test
    public void aTrackedItemIsShownThenRemoved() {
        TrackService service = Robolectric.setupService(TrackService.class);
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) service.getSystemService(Context.WINDOW_SERVICE));
        int before = windows.getViews().size();

        service.track(new TrackItem("tap-1", 300, 600, 1000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, windows.getViews().size());
        assertEquals(1, (int) TrackService.shownCount.getValue());
        assertEquals(1, service.handles.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(1, service.handles.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(before, windows.getViews().size());
        assertEquals(0, (int) TrackService.shownCount.getValue());
    }
}
