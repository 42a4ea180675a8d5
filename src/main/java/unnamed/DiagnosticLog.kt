/* The app's log at warning level, as its diagnostics write it: the parts and where they were written (AppLog.logWarning). */
package unnamed

object DiagnosticLog {
    @JvmStatic
    fun warn(parts: Array<Any?>, location: String, file: String) = AppLog.logWarning(parts, location, file)
}
