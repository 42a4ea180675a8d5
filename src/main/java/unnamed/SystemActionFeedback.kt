/*
 * What opening an address outside the app (ActionDispatcher's kind 11) uses: the navigator that
 * web addresses are handed to, the navigation it runs, and the messages shown after an attempt.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Opens a web address in the browser, from the application context. */
class Navigation(@JvmField val url: String) : Runnable {
    override fun run() {
        AppHolder.get().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Runs navigations on its handler (the main dispatcher). */
class Navigator(@JvmField val handler: CoroutineDispatcher = Dispatchers.Main)

/** The message shown after an address was opened, and the template messages are put in. */
object ResourceHolder {
    @JvmField val resources: kotlin.Lazy<ResourceEntry> = lazy { ResourceEntry("string:open_external_done") }

    /** The text a message is put in (Res.template). */
    @JvmField val messageTemplate: kotlin.Lazy<ResourceEntry> = Res.template
}

/** The message shown when an address could not be opened, with why. */
object ErrorResources {
    @JvmField val openError: kotlin.Lazy<ResourceEntry> = lazy { ResourceEntry("string:open_external_failed") }
}
