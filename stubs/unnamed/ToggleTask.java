/* Stand-in for the coroutine a Compose toggleable control launches to run its toggle. */
package unnamed;

public final class ToggleTask implements SuspendFunction2 {
    public final Toggle toggle;
    public final byte kind;

    public ToggleTask(Toggle toggle, Object continuation, byte kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        this.toggle.toggle();
        return kotlin.Unit.INSTANCE;
    }
}
