/* Stand-in for kotlinx.coroutines' Job as something that can be cancelled (cancel). */
package unnamed

import kotlinx.coroutines.Job

interface CancellableJob {
    fun cancel(cause: java.util.concurrent.CancellationException?)

    /** Cancels with no cause. */
    fun cancel() = cancel(null)
}

/** A kotlinx Job as a CancellableJob. */
class JobCancellation(@JvmField val job: Job) : CancellableJob {
    override fun cancel(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
}
