/*
 * Tells the user of something the app met while working on its own (a subscription that failed to
 * update, ...): the notice goes to the app's event log under its kind. level, the two optional
 * parts and the default-argument mask are what the callers pass; the notice is the text.
 */
package unnamed

object AppNotifier {
    @JvmStatic
    fun notify(kind: String, text: String, level: Int, extra: Any?, action: Any?, mask: Int) {
        EventLog.record(kind, text)
    }
}
