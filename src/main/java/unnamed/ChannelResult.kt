/*
 * Fetching the release of one update channel (WebUiBridgeTask's variant 13): the source fetches
 * it, a failure is told to the listener, and the outcome is a ChannelResult with the release or
 * the failure.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Fetches the release an update channel offers, for a frame that passes its continuation. */
interface ReleaseSource {
    fun fetch(channel: UpdateChannel?, continuation: Continuation<Any?>): Any?
}

/** Told when a channel could not be fetched. */
interface ChannelFailureListener {
    fun onFailure(channel: UpdateChannel?, failure: Throwable)
}

/** What one channel gave: its release, or the failure. */
class ChannelResult(val release: NewVersion?, val failure: Throwable?) {
    /** As the compiler calls a constructor with defaults; mask bit 1 leaves release, bit 2 failure at null. */
    constructor(release: NewVersion?, failure: Throwable?, mask: Int) :
        this(if (mask and 1 != 0) null else release, if (mask and 2 != 0) null else failure)
}
