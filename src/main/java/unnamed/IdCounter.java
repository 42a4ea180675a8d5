/* A counter that hands out ids: counter increments value atomically. */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class IdCounter {
    public static final AtomicIntegerFieldUpdater<IdCounter> counter = AtomicIntegerFieldUpdater.newUpdater(IdCounter.class, "value");
    public volatile int value;
}
