/* Stand-ins for kotlinx.coroutines' delay(Duration) and Kotlin's Int.toDuration, for a frame that passes its continuation. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DelaySupport {
    @JvmStatic
    fun delay(duration: Duration, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.delay(duration) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object DurationUtil {
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
