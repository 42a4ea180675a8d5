/*
 * The debug service: while it runs, the app's inspection server listens on every interface at the
 * port its setting holds (SettingsManager.debugPort), so the inspection page on a computer reaches
 * it. A port in use is told with a notice and the service stops.
 */
package li.gkd.app.service;

import android.content.Intent;

import com.zai.adshield.R;

import io.ktor.server.engine.EmbeddedServer;
import unnamed.CoroutineLauncher;
import unnamed.InspectionServer;
import unnamed.ServiceBase;
import unnamed.SettingsManager;
import unnamed.StateCell;

public final class DebugService extends ServiceBase {
    public static final StateCell<Boolean> isRunning = new StateCell<>(Boolean.FALSE);
    private EmbeddedServer<?, ?> server;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (server == null) {
            int port = (Integer) SettingsManager.debugPort().state.getValue();
            String message;
            try {
                server = InspectionServer.INSTANCE.start("0.0.0.0", port);
                isRunning.set(Boolean.TRUE);
                message = getString(R.string.debug_service_enabled, port);
            } catch (Exception e) {
                message = getString(R.string.debug_port_occupied, port);
                stopSelf();
            }
            CoroutineLauncher.launchSequenceJob(CoroutineLauncher.INSTANCE, message, false, "li.gkd.app.service.DebugService", 2);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (server != null) {
            server.stop(100, 1000);
            server = null;
        }
        isRunning.set(Boolean.FALSE);
        super.onDestroy();
    }
}
