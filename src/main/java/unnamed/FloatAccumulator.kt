/*
 * Feeds each float through the suspending transform and adds the numeric result to a running
 * total. The FloatAccumulatorState continuation keeps the label, which is 1 after the transform,
 * and holds the result delivered on resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatAccumulator(val step: Int, val transform: ScaledFloatCoroutine) {
    var total: Float = 0.0f

    fun accumulate(f: Float, fi: Continuation<*>?): Any? {
        val sb: FloatAccumulatorState
        if (fi is FloatAccumulatorState && (fi.label and Int.MIN_VALUE) != 0) {
            fi.label = fi.label - Int.MIN_VALUE
            sb = fi
        } else {
            sb = FloatAccumulatorState(this, fi)
        }
        var any: Any? = sb.result
        val a = sb.label
        when (a) {
            0 -> {
                val f1 = f
                sb.label = 1
                any = transform.invoke(f1, sb)
                if (any ===
                    COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Any Number from the transform is accepted. For example, with a total of 1.5 and a
        // transform result of 2 (an Int), the total becomes 3.5.
        val floatValue = (any as Number).toFloat()
        total += floatValue
        return Unit
    }
}
