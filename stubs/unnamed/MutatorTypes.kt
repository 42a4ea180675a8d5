/*
 * Stand-ins for Compose's MutatorMutex as runScopedBlock uses it: the mutator registered for a
 * calling job (ScopeToken), the registry holding the current one and the mutex the bodies run
 * under (MutableScopeRegistry), and the receiver of a body (BlockFunction). A new mutator cancels
 * the job of the one it replaces, as MutatorMutex does.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class ScopeToken(@JvmField val factory: ScopeFactory, @JvmField val job: Job)

class MutableScopeRegistry {
    @JvmField
    val current = AtomicReference<ScopeToken?>(null)

    @JvmField
    val mutex = Mutex()

    fun acquire(token: ScopeToken) {
        while (true) {
            val old = current.get()
            if (current.compareAndSet(old, token)) {
                old?.job?.cancel(MutationInterruptedException())
                return
            }
        }
    }
}

class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")

/** The receiver a mutating body runs on. */
interface BlockFunction
