/* Stand-in for Kotlin's collection builders that the first commit reaches through this one class. */
package unnamed;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /** Kotlin's listOf(vararg): a fixed-size list over the elements. */
    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's listOf(element): an immutable one-element list. */
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's listOf(vararg elements), as the compiler passes them in an array. */
    public static List of(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's buildList: the builder the elements are added to. */
    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    /** Kotlin's buildList: the built list. */
    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }
}
