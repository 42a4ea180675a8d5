/* Stand-in for Kotlin's MutableCollection helpers (CollectionsKt) that the first commit reaches through this class. */
package unnamed;

import java.util.Collection;

public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    /** Kotlin's collection.addAll(iterable): adds every element, true when the collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
