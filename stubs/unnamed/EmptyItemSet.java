/* Stand-in for Kotlin's EmptySet under the name the first commit gives it: INSTANCE is emptySet(). */
package unnamed;

import java.util.Set;

public final class EmptyItemSet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptyItemSet() {
    }
}
