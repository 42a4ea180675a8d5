/* The user's privilege settings: enabled turns privileged checks and recovery on. */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object PrivilegeSettings {
    @JvmField
    val enabled: kotlin.Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }
}
