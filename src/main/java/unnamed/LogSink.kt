/* The app's log: every level goes to Android's log under one tag. */
package unnamed

import android.util.Log

object LogSink {
    const val TAG = "AdShield"

    @JvmField
    val instance: LogSink = this

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun e(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    /** A log line from its parts (a Throwable part adds its stack), with where it was written. */
    @JvmStatic
    fun log(parts: Array<Any?>, location: String, file: String) {
        val error = parts.lastOrNull { it is Throwable } as Throwable?
        val text = parts.filter { it !is Throwable }.joinToString(" ")
        Log.i(TAG, "$text ($location)", error)
    }
}
