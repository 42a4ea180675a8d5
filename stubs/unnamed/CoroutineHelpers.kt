/* Stand-in for the helpers of Kotlin's runtime and kotlinx.coroutines reached through this name: throwOnFailure, launch and awaitCancellation's re-entry. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object CoroutineHelpers {
    @JvmStatic
    fun throwOnFailure(result: Any?) = CoroutineUtil.throwOnFailure(result)

    /** kotlinx.coroutines' awaitCancellation re-entered from its frame: only a cancellation resumes it, and it throws that. */
    @JvmStatic
    fun await(frame: CoroutineFrame): Nothing {
        CoroutineUtil.throwOnFailure(frame.result)
        throw IllegalStateException("awaitCancellation resumed without a cancellation")
    }

    /** launch with Kotlin's default-argument mask (bit 1 context, bit 2 start), as CoroutineUtil.launch. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: SuspendFunction2, mask: Int): JobHandle =
        JobHandleImpl(CoroutineUtil.launch(scope, context, start, block, mask))
}
