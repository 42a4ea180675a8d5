/* Stand-in for atomicfu's AtomicRef: a reference read (getValue) and swapped (compareAndSet) atomically. */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AtomicRef(initial: Any?) {
    private val ref = AtomicReference(initial)

    fun getValue(): Any? = ref.get()

    fun compareAndSet(expected: Any?, value: Any?): Boolean = ref.compareAndSet(expected, value)
}
