/* The user's privilege settings: enabled turns privileged checks and recovery on, and is kept in the app's preferences. */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

object PrivilegeSettings {
    private const val KEY = "privilege_enabled"

    @JvmField
    val enabled: kotlin.Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(preferences().getBoolean(KEY, false)) }

    /** The user turns the privileged helper on or off; turning it on asks for a recovery at once. */
    @JvmStatic
    fun setEnabled(value: Boolean) {
        preferences().edit().putBoolean(KEY, value).apply()
        enabled.value.value = value
        if (value) {
            requestPrivilegeRecovery()
        }
    }

    private fun preferences() = AppHolder.get().getSharedPreferences("settings", Context.MODE_PRIVATE)
}
