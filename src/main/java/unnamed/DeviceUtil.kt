/*
 * This install's device number: eight lowercase hex digits drawn at random once and kept in the
 * app's preferences. It marks the reports and logs of one install so they can be grouped; it is
 * no hardware id.
 */
package unnamed

import android.content.Context
import java.util.UUID

object DeviceUtil {
    @Volatile
    private var cached: String? = null

    fun getDeviceId(): String = cached ?: synchronized(this) {
        cached ?: run {
            val prefs = AppHolder.get().getSharedPreferences("device", Context.MODE_PRIVATE)
            val id = prefs.getString("device_id", null)
                ?: UUID.randomUUID().toString().replace("-", "").take(8).also { prefs.edit().putString("device_id", it).apply() }
            cached = id
            id
        }
    }

    fun deviceId(): String = getDeviceId()
}
