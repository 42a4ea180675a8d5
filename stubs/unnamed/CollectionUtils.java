/* Stand-in for Kotlin's collection helpers (CollectionsKt) under the name some first-commit files call them by. */
package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** toList(): the elements in iteration order. */
    public static java.util.List toList(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** plus(element): a new list with the element added at the end. */
    public static java.util.List plus(java.util.Collection<?> collection, Object element) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection<Object>) collection, element);
    }
}
