/* Stand-in for the job of a ktor call: cancellationCause() is its cancellation, and throws while the job is active. */
package unnamed;

import kotlinx.coroutines.Job;

public final class CallJob {
    public final Job job;

    public CallJob(Job job) {
        this.job = job;
    }

    public Object cancellationCause() {
        return this.job.getCancellationException();
    }
}
