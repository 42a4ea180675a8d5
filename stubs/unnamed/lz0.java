/* Stand-in for Kotlin's EmptyList under a shortened name: m is the empty list. */
package unnamed;

import java.util.List;

public final class lz0 {
    public static final List m = kotlin.collections.CollectionsKt.emptyList();

    private lz0() {
    }
}
