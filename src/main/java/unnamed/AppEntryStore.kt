/*
 * The app entries a snapshot takes its activity from: primary is the entry a running match session
 * works on (it counts only while SessionState.current holds a session), secondary the top activity
 * the service last saw (TopActivity).
 */
package unnamed

/** An app and one of its activities. */
data class AppEntry(val packageName: String, val name: String?)

data class AppEntryPair(val primary: AppEntry?, val secondary: AppEntry)

object AppEntryStore {
    /** The entry of the running match session, set by the session. */
    @JvmField
    val sessionEntry = StateCell<AppEntry?>(null)

    @JvmField
    val entries = AppEntryView()
}

/** Both entries, read together. */
class AppEntryView {
    val value: Any
        get() {
            val top = TopActivity.current()
            return AppEntryPair(AppEntryStore.sessionEntry.value, AppEntry(top.appId, top.activityId))
        }
}

/** The running match session, null while none runs. */
object SessionState {
    @JvmField
    val current = StateCell<Any?>(null)
}
