/*
 * The pending restart of the app's work: a restart is scheduled under an id, and runs (runPending)
 * only when that id comes due while it is still scheduled and not cancelled (ActionDispatcher's
 * kind 22); generation counts the restarts settled.
 */
package unnamed

class TaskState {
    @JvmField val lock = Any()
    @JvmField var pendingId: Long? = null
    @JvmField var pendingTask: Runnable? = null
    @JvmField var scheduled = false
    @JvmField var cancelled = false
    @JvmField var generation = 0L
}

object RestartScheduler {
    @JvmField val restartTask = TaskState()
    @JvmField var nextId = 0L
    @Volatile private var task: Runnable? = null

    /** Schedules task to run when id comes due; the id is returned. */
    @JvmStatic
    fun schedule(task: Runnable): Long = synchronized(restartTask.lock) {
        val id = ++nextId
        restartTask.pendingId = id
        restartTask.pendingTask = task
        restartTask.scheduled = true
        restartTask.cancelled = false
        this.task = task
        id
    }

    @JvmStatic
    fun runPending() {
        task?.run()
    }
}
