/* Makes the ids that link the records of one action: the time in base 36 and a running count (a). */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ActionIds {
    public static final AtomicLong a = new AtomicLong();

    private ActionIds() {
    }

    public static String a() {
        return Long.toString(System.currentTimeMillis(), 36) + "-" + a.incrementAndGet();
    }
}
