/*
 * Stand-ins for what the first commit's small holders keep: a held value, a buffer setting tagged
 * by kind, a job of kotlinx.coroutines (JobImpl) and a task of a lock-free queue.
 */
package unnamed

import java.util.concurrent.CancellationException

interface HeldValue

class BufferConfig(@JvmField val kind: Byte)

/** kotlinx.coroutines' JobImpl: a job of its own, cancelled with a cause. */
class JobElementImpl(@JvmField val job: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job()) : JobElement {
    override fun cancel(cause: CancellationException) = job.cancel(cause)
}

interface Op
