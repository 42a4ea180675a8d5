/* The background worker that runs the jobs queued after an action, one at a time (a). */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ActionJobs {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "action-jobs");
        thread.setDaemon(true);
        return thread;
    });

    private ActionJobs() {
    }

    public static Future i(Runnable job) {
        return a.submit(job);
    }
}
