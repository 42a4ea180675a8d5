/* Stand-in for Kotlin's list builders (CollectionsKt) under a second name the first commit uses. */
package unnamed;

import java.util.List;

public final class ListFactory2 {
    private ListFactory2() {
    }

    /** listOf(vararg elements). */
    public static List H0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
