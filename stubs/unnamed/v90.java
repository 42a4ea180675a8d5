/* Stand-in for Kotlin's collection helpers (CollectionsKt) under a shortened name. */
package unnamed;

public final class v90 {
    private v90() {
    }

    /** collectionSizeOrDefault: the iterable's size when it is a collection, else the default. */
    public static int Z(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
