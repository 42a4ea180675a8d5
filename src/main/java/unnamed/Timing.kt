/*
 * Takes a saved subscription into use: schedule keeps its text and puts it into the loaded
 * snapshot, where the rules are read from. It never suspends. sleep waits without blocking.
 */
package unnamed

import kotlin.coroutines.Continuation

class Timing private constructor() {
    fun schedule(subscription: Subscription, continuation: Continuation<Any?>): Any? {
        SubscriptionRepository.putRaw(subscription)
        return Unit
    }

    companion object {
        @JvmField
        val instance = Timing()

        /** Waits the given milliseconds without blocking the thread. */
        suspend fun sleep(millis: Long) = kotlinx.coroutines.delay(millis)
    }
}
