/* Stand-in for Kotlin's EmptyMap: EMPTY is the shared empty map (emptyMap()). */
package unnamed;

import java.util.Map;

public final class EmptyMapHolder {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
