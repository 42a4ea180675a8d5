/*
 * Task that, when run, hands its Task to a ResultCallback. The id goes to BaseTask, and toString
 * appends the callback's text to the base description.
 */
package unnamed;

public final class DispatchRunnable2 extends BaseTask {
    public final Task task;
    public final ResultCallback dispatcher;

    public DispatchRunnable2(Task task, long id, ResultCallback resultCallback) {
        super(id);
        this.task = task;
        this.dispatcher = resultCallback;
    }

    @Override
    public final void run() {
        this.dispatcher.handle(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
