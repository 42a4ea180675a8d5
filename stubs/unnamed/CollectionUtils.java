/* Stand-in for Kotlin's collection helpers (CollectionsKt) under the name some first-commit files call them by. */
package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
