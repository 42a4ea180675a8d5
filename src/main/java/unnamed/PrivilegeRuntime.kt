/* The privilege kit's runtime state: the app context that launch commands are built from. */
package unnamed

import android.content.Context

object PrivilegeRuntime {
    @JvmStatic
    @Volatile
    var context: Context? = null
}
