/*
 * Stand-in for kotlinx.coroutines' scheduler Task: a Runnable with the time it was submitted
 * (submissionTime, the scheduler's nanoTime) and whether it blocks (runs on a blocking worker).
 */
package unnamed;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public SchedulerTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
