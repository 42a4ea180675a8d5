/* The app's coroutine scopes under the name the web UI's bodies reach them by: background is the app's own scope (AppScope). */
package unnamed

import kotlinx.coroutines.CoroutineScope

object AppScopes {
    @JvmStatic
    fun background(): CoroutineScope = AppScope.get()
}
