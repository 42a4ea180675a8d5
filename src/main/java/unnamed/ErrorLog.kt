/* The app's error log: a message, the exception and the place in the app it came from. */
package unnamed

object ErrorLog {
    @JvmStatic
    fun report(message: String, error: Exception, site: String) {
        LogSink.e("$message [$site]", error)
    }
}
