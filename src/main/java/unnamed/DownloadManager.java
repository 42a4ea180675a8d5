/* Runs one download at a time: currentTask is the running one, guarded by lock; emit sends events to the collectors. */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class DownloadManager {
    public final Object lock = new Object();
    public DownloadTask currentTask;
    public final CopyOnWriteArrayList<Function1> collectors = new CopyOnWriteArrayList<>();

    public final void emit(DownloadEvent event) {
        for (Function1 collector : this.collectors) {
            collector.invoke(event);
        }
    }
}
