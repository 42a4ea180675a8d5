/*
 * The app's checks and warnings: fail, reject and unreachable throw (IllegalStateException,
 * IllegalArgumentException); warn writes a warning to the app's log and returns.
 */
package unnamed

import android.util.Log

object Logger {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic
    fun warn(message: String) {
        Log.w(LogSink.TAG, message)
    }
}
