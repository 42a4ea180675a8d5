/*
 * Runs a TaskBody once. If that body is still registered with its TaskQueue, the outcome goes into
 * the queue's completed deque. A body that throws is reported as a TaskResult wrapping the error
 * instead of propagating.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedTask extends NamedTask {
    public final TaskBody task;
    public final TaskQueue queueOwner;

    public QueuedTask(String str, TaskBody callable, TaskQueue queue) {
        super(str, true);
        this.task = callable;
        this.queueOwner = queue;
    }

    @Override
    public final long execute() {
        TaskBody callable = this.task;
        TaskResult result;
        try {
            result = callable.call();
        } catch (Throwable error) {
            // Catching Throwable keeps any failure of the body from escaping execute.
            result = new TaskResult(callable, error, 2);
        }
        TaskQueue queue = this.queueOwner;
        // Bodies no longer in registered have their result dropped.
        if (((CopyOnWriteArrayList) queue.registered).contains(callable)) {
            try {
                ((LinkedBlockingDeque) queue.completed).put(result);
            } catch (InterruptedException interrupted) {
                // put can block until the deque has room. An interrupt during that wait is
                // rethrown unchecked.
                throw QueuedTask.<RuntimeException>sneakyThrow(interrupted);
            }
        }
        // Every path that does not throw returns this same -1.
        return -1L;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
