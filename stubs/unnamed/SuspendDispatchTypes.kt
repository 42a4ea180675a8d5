/*
 * Stand-ins for the bundled-library pieces SuspendDispatch's bodies await: a job (e25, a
 * kotlinx Job with cancel k and join Z), an awaitable (y00), a block's holder (so3) and its result
 * (rm4, wrapped in bg0), and a Compose state holder that parks a continuation (tg5) with its flag.
 */
@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

/** A kotlinx Job under its shortened name: k cancels it, Z joins it (for a frame). */
class e25(private val job: Job = Job()) : Job by job {
    fun k(cause: Any?) = job.cancel(cause as CancellationException?)

    fun Z(continuation: Any?): Any? = callSuspend(continuation) { job.join() }
}

/** Something a frame awaits (G). */
fun interface y00 {
    fun G(continuation: Any?): Any?
}

/** The result of an so3 block. */
open class rm4

/** An rm4 as its caller gets it back. */
class bg0(@JvmField val value: rm4)

/** Holds a block (b) whose result is an rm4. */
class so3(@JvmField val b: cg1)

/** A flag held as Compose's MutableState<Boolean> (setValue). */
class ParkedFlag {
    @Volatile
    var value = false
        private set

    fun setValue(value: Boolean) {
        this.value = value
    }
}

/** The holder tg5's flag sits in. */
class ParkedFlagHolder {
    @JvmField
    val c = ParkedFlag()
}

/** A Compose state that parks a continuation (c) while its flag (b.c) is up. */
class tg5 {
    @JvmField
    val b = ParkedFlagHolder()

    @JvmField
    var c: Any? = null
}
