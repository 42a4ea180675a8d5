/*
 * Lets a keyed event through at most once per interval: tryAcquire answers true when the key was
 * not let through within the interval, and then notes the time. It keeps the 256 keys used last.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionRateGate {
    private static final LinkedHashMap<String, Long> lastPass = new LinkedHashMap<String, Long>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            return size() > 256;
        }
    };

    private ActionRateGate() {
    }

    public static synchronized boolean tryAcquire(long intervalMs, String key) {
        long now = System.currentTimeMillis();
        Long last = lastPass.get(key);
        if (last != null && now - last >= 0 && now - last < intervalMs) {
            return false;
        }
        lastPass.put(key, now);
        return true;
    }
}
