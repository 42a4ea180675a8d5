/*
 * Handle to a task that can be cancelled with a cause, queried for its error or state, awaited, or
 * checked for completion.
 */
package unnamed;

public interface TaskHandle {
    public static final TaskFactory DEFAULT_FACTORY = TaskFactory.INSTANCE;

    void cancel(Throwable th);

    Throwable getError();

    TaskState getState();

    Object await(int i, Continuation2 continuation);

    boolean isDone();
}
