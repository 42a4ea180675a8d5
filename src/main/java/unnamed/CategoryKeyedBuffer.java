/* The latest 64 durations recorded, in milliseconds, oldest first. */
package unnamed;

import java.util.ArrayDeque;

public final class CategoryKeyedBuffer {
    private final ArrayDeque<Long> values = new ArrayDeque<>();

    public synchronized void add(long millis) {
        if (values.size() == 64) {
            values.removeFirst();
        }
        values.addLast(millis);
    }
}
