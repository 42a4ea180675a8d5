package li.gkd.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zai.adshield.R;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import unnamed.SettingsManager;

/* The debug service, turned on from the page, serves the inspection server on the port its setting holds; a taken port stops it with a notice. */
@RunWith(RobolectricTestRunner.class)
public class DebugServiceTest {
    @Test
    public void theServiceAnswersOnItsPortAndStopsWhenThePortIsTaken() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The user turns the service on from the page; the host starts the service the bridge asked for.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        unnamed.WebUiBridge bridge = Robolectric.buildActivity(li.gkd.app.MainActivity.class).setup().get().bridge;
        bridge.setDebugServiceEnabled("on", port, true);
        android.content.Intent started = shadowOf(app).getNextStartedService();
        assertEquals(port, (int) (Integer) SettingsManager.debugPort().state.getValue());
        ServiceController<DebugService> running = Robolectric.buildService(DebugService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DebugService.isRunning.getValue());
        assertEquals(running.get().getString(R.string.debug_service_enabled, port), ShadowToast.getTextOfLatestToast());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + port + "/api/snapshots").build()).execute()) {
            assertEquals(200, response.code());
            assertEquals("[]", response.body().string());
        }

        DebugService second = Robolectric.buildService(DebugService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(second).isStoppedBySelf());
        assertEquals(second.getString(R.string.debug_port_occupied, port), ShadowToast.getTextOfLatestToast());

        bridge.setDebugServiceEnabled("off", port, false);
        assertEquals(DebugService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        running.destroy();
        assertFalse(DebugService.isRunning.getValue());
    }
}
