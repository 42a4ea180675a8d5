/* The click metrics of the last rules that acted, by rule (c, at most 64); a is the lock. */
package unnamed;

import java.util.LinkedHashMap;

public final class RecentClickMetrics {
    public static final RecentClickMetrics a = new RecentClickMetrics();
    public static final LinkedHashMap c = new LinkedHashMap();
}
