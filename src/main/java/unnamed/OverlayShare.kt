/*
 * The overlay's share step (MultiModeCoroutine's mode 2, OverlayWindowService's ShareContext): it
 * polls StateMonitor while the overlay is active, and once it turns inactive shows the text of the
 * current ShareInfo as a toast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The scope of the overlay window's work. */
interface OverlayScope : CoroutineScope

/** The state the polling saw last. */
class PollingState {
    @JvmField
    var state: Boolean = false
}

/** Whether the overlay is active; the overlay window sets it while it is shown. */
class StateMonitor {
    @Volatile
    var active: Boolean = false

    fun isActive(): Boolean = active

    companion object {
        private val instance = StateMonitor()

        @JvmStatic
        fun instance(): StateMonitor = instance
    }
}

/** What the overlay shares: a title and its text. */
data class ShareInfo(val title: String, val text: String)

/** The ShareInfo the overlay shares next. */
object ShareStore {
    @JvmField
    val current = StateCell(ShareInfo("", ""))
}

object ShareFormat {
    /** The title on its own line above the text; the text alone when there is no title. */
    @JvmStatic
    fun text(info: ShareInfo): String = if (info.title.isBlank()) info.text else info.title + "\n" + info.text
}

object ScopeFactory {
    /** A new scope whose children fail alone. */
    @JvmStatic
    fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob())
}
