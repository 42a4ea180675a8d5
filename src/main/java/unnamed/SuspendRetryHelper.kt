/*
 * Runs a task through CoroutineUtil on the shared IO scheduler while holding scopeHandle's lock,
 * and returns the task's numeric result as an Int.
 */
package unnamed

object SuspendRetryHelper {

    @JvmField
    val scopeHandle = ScopeHandle()

    suspend fun run(task: DispatchTask2): Int {
        val handle = scopeHandle
        handle.lock(null)
        try {
            val result = awaitFrame { CoroutineUtil.runWithContext(IoScheduler.shared, AppStartupTasks(task, null, 2), it) }
            return (result as Number).toInt()
        } finally {
            handle.unlock(null)
        }
    }
}
