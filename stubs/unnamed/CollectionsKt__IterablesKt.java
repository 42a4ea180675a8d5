/* Stand-in for Kotlin's CollectionsKt__IterablesKt (package-private in kotlin-stdlib); hands on to CollectionsKt. */
package unnamed;

public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    /** The iterable's size when it is a collection, else the given default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
