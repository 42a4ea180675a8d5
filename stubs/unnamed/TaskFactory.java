/* Stand-in: the default factory of task handles (TaskHandle.DEFAULT_FACTORY). */
package unnamed;

public final class TaskFactory {
    public static final TaskFactory INSTANCE = new TaskFactory();

    private TaskFactory() {
    }
}
