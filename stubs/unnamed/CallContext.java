/* Stand-in for the coroutine context of a ktor call: the job the call runs in. */
package unnamed;

import kotlinx.coroutines.Job;

public final class CallContext {
    public final Job job;

    public CallContext(Job job) {
        this.job = job;
    }
}
