/* Stand-in for Kotlin's map helpers (MapsKt) that the first commit reaches through this one class. */
package unnamed;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** Kotlin's map - key: a new map without that key. */
    public static Map without(Object key, Map map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }

    /** Kotlin's map.getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static Object getValueStrict(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
