/*
 * The app's checks and warnings: fail, reject, rejectArgument, unreachable and unexpected throw
 * (IllegalStateException, IllegalArgumentException, NoWhenBranchMatchedException); warn writes a
 * warning to the app's log and returns.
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
    fun rejectArgument(message: String): Nothing = reject(message)

    /** A `when` over an enum met a value it has no branch for. */
    @JvmStatic
    fun unexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun warn(message: String) {
        Log.w(LogSink.TAG, message)
    }
}
