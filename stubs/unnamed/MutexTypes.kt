/*
 * Stand-ins for kotlinx.coroutines' Mutex (m73) and its semaphore-backed form (o73) as the first
 * commit's frames lock (c, passing the continuation) and unlock (b) them, handing on to the served
 * Mutex; the block types the guarded bodies run: a function (ng1) and a suspend block of a scope (dj).
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

open class m73 : Mutex by Mutex() {
    /** lock(owner) for a frame that passes its continuation. */
    fun c(continuation: Any?, owner: Any?): Any? = callSuspend(continuation) { lock(owner) }

    /** unlock(owner). */
    fun b(owner: Any?) = unlock(owner)
}

/** The mutex CoroutineTask variant 7 holds while a scoped block runs. */
class o73 : m73()

/** Kotlin's Function type in its shortened name. */
typealias ng1 = kotlin.Function<*>

/** A suspend block with a coroutine scope as its receiver (invoke(scope, continuation)). */
interface dj : SuspendFunction2, kotlin.Function<Any?>
