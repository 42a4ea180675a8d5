/*
 * What SystemServiceFactory's kinds hand out besides the system services: the build's metadata
 * (BuildMetadata, kind 16, with the app's own info held once in BuildInfoHolder), the state kind 5
 * reads and the automator's modes (kind 20). Where no file says more (the owner its key
 * constructor takes, who sets ServiceState, the modes, what DeviceInfo.isSupported asks), they are
 * the plainest.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class BuildMetadata(
    @JvmField val channel: String?,
    @JvmField val buildKey: String?,
    @JvmField val commitId: String?,
    @JvmField val commitTime: Long,
    @JvmField val tagName: String?,
    @JvmField val debug: Boolean,
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val appId: String,
    @JvmField val appName: String,
)

object BuildInfoHolder {
    /** The app's own AppInfo (PermissionItemFactory's kind 8), read once. */
    @JvmField val lazyInfo = lazy { PermissionItemFactory(8).supply() }
}

interface ProviderOwner

object ServiceState {
    @JvmField val state = MutableStateFlow(false)
}

enum class AutomatorMode
