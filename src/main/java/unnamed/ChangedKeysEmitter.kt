/*
 * Turns successive IntArray snapshots into sets of changed keys. Each key maps to a slot through
 * indices, that slot is compared with the snapshot held in previous, and only keys whose slot
 * differs are emitted downstream. The first snapshot emits all keys, and only when emitInitial is
 * set. Every snapshot replaces the stored one, whether or not anything was emitted.
 */
package unnamed

import java.util.ArrayList

class ChangedKeysEmitter(
    val previous: SubscriptionRef,
    val emitInitial: Boolean,
    val downstream: SuspendConsumer,
    val keys: Array<String>,
    val indices: IntArray
) : SuspendConsumer {

    suspend fun emitChanged(values: IntArray) {
        val ref = previous
        if (ref.value == null) {
            // No earlier snapshot: report every key only when asked to
            if (emitInitial) {
                downstream.emit(ArrayConversions.toSet(keys))
            }
        } else {
            val changed = ArrayList<String>()
            for ((index, key) in keys.withIndex()) {
                val stored = ref.value
                if (stored == null) {
                    Logger.fail("Required value was null.")
                    return
                }
                val slot = indices[index]
                // Only slots listed in indices are compared: with indices [0, 2], stored [1, 5, 3]
                // and values [1, 9, 4], only the second key is reported, because slot 1 is never
                // checked.
                if ((stored as IntArray)[slot] != values[slot]) {
                    changed.add(key)
                }
            }
            if (changed.isNotEmpty()) {
                downstream.emit(ListConversions.toSet(changed))
            }
        }
        ref.value = values
    }

    override fun emit(value: Any?, continuation: Continuation<*>?): Any? = callSuspend(continuation) {
        emitChanged(value as IntArray)
    }
}
