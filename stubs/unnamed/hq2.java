/* Stand-in for Kotlin's map helpers (MapsKt) under a shortened name. */
package unnamed;

import java.util.Map;

public final class hq2 {
    private hq2() {
    }

    /** toMutableMap: a LinkedHashMap holding the map's entries. */
    public static Map b0(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
