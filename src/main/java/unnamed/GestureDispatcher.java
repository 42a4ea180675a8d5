/*
 * The privileged context the app runs system calls through once the Privileged Server is
 * connected: the server's user service (surfaceManager), and the task in front.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class GestureDispatcher {
    public final Context context;
    public final UserService surfaceManager;

    public GestureDispatcher(Context context, UserService surfaceManager) {
        this.context = context;
        this.surfaceManager = surfaceManager;
    }

    /** The task in front, or null when the system gives none. */
    public final ActivityManager.RunningTaskInfo getRunningTask() {
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager != null ? manager.getRunningTasks(1) : null;
        return tasks == null || tasks.isEmpty() ? null : tasks.get(0);
    }
}
