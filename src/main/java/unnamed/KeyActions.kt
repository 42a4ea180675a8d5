/*
 * Key presses the accessibility service turns into app actions: the audio manager it consults
 * before taking a volume key, and trigger, which records the named action in the event log. The
 * volume-down key also captures the screen through the connected service (AccessibilitySnapshotLoader),
 * and the snapshot is saved where the snapshot store keeps it (snapshot, which the snapshot button's
 * tap runs too).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object KeyActions {
    @JvmField
    val audioManager = LazyStorage { AppHolder.get().getSystemService(Context.AUDIO_SERVICE) }

    /** The capture started last (by the key or the snapshot button). */
    @JvmField
    var capture: Job? = null

    @JvmStatic
    fun trigger(action: String) {
        EventLog.record("key_action", action)
        if (action == "volume_down_key") snapshot()
    }

    /** Captures the screen through the connected service and saves the snapshot (the snapshot button's tap too). */
    @JvmStatic
    fun snapshot() {
        val service = ServiceRegistry.currentService() ?: return
        capture = service.serviceScope.launch {
            awaitFrame {
                AccessibilitySnapshotLoader(ActionLogSerializerHolder(service), false, SnapshotOptions(null, AutoExport(false)), null)
                    .invoke(it)
            }
        }
    }
}
