/*
 * Runs a plan's connect step once. If that plan is still registered with its TaskQueue, the outcome
 * goes into the queue's completed deque. A plan that throws is reported as a ConnectOutcome
 * wrapping the error instead of propagating.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.internal.concurrent.Task;

public final class QueuedTask extends Task {
    public final ConnectionPlan task;
    public final TaskQueue queueOwner;

    public QueuedTask(String str, ConnectionPlan callable, TaskQueue queue) {
        super(str, true);
        this.task = callable;
        this.queueOwner = queue;
    }

    @Override
    public final long runOnce() {
        ConnectionPlan callable = this.task;
        ConnectOutcome result;
        try {
            result = callable.connect();
        } catch (Throwable error) {
            // Catching Throwable keeps any failure of the body from escaping execute.
            result = new ConnectOutcome(callable, null, error);
        }
        TaskQueue queue = this.queueOwner;
        // Plans no longer in registered have their result dropped.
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
