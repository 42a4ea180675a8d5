/*
 * Scheduler task that runs a wrapped Runnable and keeps the submission time and blocking flag held
 * by SchedulerTask.
 */
package unnamed;

public final class CancellableTask extends SchedulerTask {
    public final Runnable runnable;

    public CancellableTask(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        // Uses the identity hash, not hashCode, so the label stays stable even if the runnable
        // overrides hashCode.
        sb.append(ReflectionUtil.identityHashCode(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        // Output looks like Task[Foo@1234, 500, Blocking].
        return Language.joinWith(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
