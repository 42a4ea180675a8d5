/* Stand-in for Kotlin's map helpers (MapsKt) under a shortened name. */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class hq2 {
    private hq2() {
    }

    /** toMutableMap: a LinkedHashMap holding the map's entries. */
    public static java.util.LinkedHashMap b0(Map map) {
        return new java.util.LinkedHashMap(map);
    }

    /** toList(): the map's entries as Pairs, in the map's order. */
    public static List Y(Map map) {
        List pairs = new java.util.ArrayList();
        for (Object entry : map.entrySet()) {
            pairs.add(new Pair(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
        }
        return pairs;
    }

    /** getValue(key): the key's value, or NoSuchElementException when the map lacks the key. */
    public static Object Q(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
