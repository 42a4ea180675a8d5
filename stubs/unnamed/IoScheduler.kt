/* Stand-in for kotlinx.coroutines' Dispatchers.IO under another name the first commit uses. */
package unnamed

import kotlinx.coroutines.Dispatchers

object IoScheduler {
    @JvmField
    val shared = Dispatchers.IO
}
