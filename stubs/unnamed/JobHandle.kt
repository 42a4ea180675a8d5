/* Stand-in for kotlinx.coroutines' Job under the name the first commit gives a launched coroutine's handle. */
@file:OptIn(InternalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

interface JobHandle : Job

/** A kotlinx Job seen as a JobHandle. */
class JobHandleImpl(job: Job) : JobHandle, Job by job
