/*
 * Provides a shared lock object; construction also creates a four-thread fixed pool.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorHolder extends ExecutorBase {
    public final Object lock = new Object();

    public ExecutorHolder() {
        Executors.newFixedThreadPool(4, new ThreadFactoryImpl((byte) 0));
    }
}
