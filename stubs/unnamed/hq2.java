/* Stand-in for Kotlin's MapsKt.toList (the entries as pairs) under a shortened name; it stays while its pairs are rh3, not kotlin.Pair. */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class hq2 {
    private hq2() {
    }

    /** toList(): the map's entries as Pairs, in the map's order. */
    public static List Y(Map map) {
        List pairs = new java.util.ArrayList();
        for (Object entry : map.entrySet()) {
            pairs.add(new Pair(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
        }
        return pairs;
    }
}
