/* Stand-in for kotlinx.coroutines' EventLoopImplBase.DelayedTask: a task run when its time (nanoTime) comes. */
package unnamed;

public abstract class BaseTask implements Runnable {
    public final long nanoTime;

    public BaseTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
