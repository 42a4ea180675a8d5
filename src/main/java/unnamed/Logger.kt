/*
 * The app's checks and warnings: fail, reject, rejectArgument, unreachable and unexpected throw
 * (IllegalStateException, IllegalArgumentException, NoWhenBranchMatchedException), unknownIndex and
 * its other names a serializer's UnknownFieldException; warn writes a warning to the app's log and
 * returns.
 */
package unnamed

import android.util.Log

object Logger {
    /** Whether the platform has WindowManager.getCurrentWindowMetrics (API 30). */
    @JvmField
    val hasWindowMetrics = android.os.Build.VERSION.SDK_INT >= 30

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** fail under the name the compiled checkNotNull calls. */
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = fail(message)

    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    /** A serializer met an element index it doesn't know: SerializerErrors throws UnknownFieldException. */
    @JvmStatic
    fun unknownIndex(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun unknownElement(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun throwUnknownField(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun failUnknownIndex(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun reportUnknownIndex(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun rejectIndex(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun error(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun throwUnknownIndex(index: Int) = SerializerErrors.unknownField(index)

    @JvmStatic
    fun rejectArgument(message: String): Nothing = reject(message)

    /** A `when` over an enum met a value it has no branch for. */
    @JvmStatic
    fun unexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranch(): Nothing = unexpected()

    @JvmStatic
    fun unhandled(): Nothing = unexpected()

    @JvmStatic
    fun warn(message: String) {
        Log.w(LogSink.TAG, message)
    }

    /** An error line for a value no branch handles; the caller goes on without it. */
    @JvmStatic
    fun error() {
        Log.e(LogSink.TAG, "Unexpected value")
    }

    /** A warning with its cause, and where in the app it was raised. */
    @JvmStatic
    fun warn(message: String, error: Throwable?, location: String) {
        Log.w(LogSink.TAG, "$message ($location)", error)
    }

    /** An information line for the app's log. */
    @JvmStatic
    fun i(message: String) {
        LogSink.info(message)
    }

    @JvmStatic
    fun reportError(message: String) = e(message, null)

    /** An error line for the app's log, with its cause. */
    @JvmStatic
    fun e(message: String, error: Throwable?) {
        LogSink.error(message, error)
    }

    /** A failure in words for the user: its message, or its class name when it has none. */
    @JvmStatic
    fun describe(error: Throwable): String = error.message ?: error.javaClass.simpleName
}
