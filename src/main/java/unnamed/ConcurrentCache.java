/*
 * Wraps a single ConcurrentHashMap, created empty for each instance and exposed directly.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap cache;

    public ConcurrentCache() {
        this.cache = new ConcurrentHashMap();
    }
}
