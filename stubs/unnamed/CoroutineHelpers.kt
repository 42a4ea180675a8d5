/* Stand-in for the helpers of Kotlin's runtime and kotlinx.coroutines reached through this name: throwOnFailure and launch. */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

object CoroutineHelpers {
    @JvmStatic
    fun throwOnFailure(result: Any?) = CoroutineUtil.throwOnFailure(result)

    /** launch with Kotlin's default-argument mask (bit 1 context, bit 2 start), as CoroutineUtil.launch. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: SuspendFunction2, mask: Int): JobHandle =
        JobHandleImpl(CoroutineUtil.launch(scope, context, start, block, mask))
}
