/* Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault under a shortened name, for the Kotlin callers: the real function is internal to the stdlib (Java callers name it). */
package unnamed;

public final class v90 {
    private v90() {
    }

    /** collectionSizeOrDefault: the iterable's size when it is a collection, else the default. */
    public static int Z(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
