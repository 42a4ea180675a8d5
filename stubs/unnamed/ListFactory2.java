/* Stand-in for Kotlin's list builders (CollectionsKt) and joinToString of arrays (ArraysKt) under a second name the first commit uses. */
package unnamed;

import java.util.List;

public final class ListFactory2 {
    private ListFactory2() {
    }

    /** listOf(vararg elements). */
    public static List H0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** joinToString(separator, prefix, postfix, transform) of an array; null parts take their defaults. */
    public static String A0(Object[] elements, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(elements, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    /** listOf(vararg elements). */
    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** asList() of an array. */
    public static List fromArray(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** listOf(vararg elements), under a third name. */
    public static List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** first() of an array. */
    public static Object first(Object[] elements) {
        return kotlin.collections.ArraysKt.first(elements);
    }

    /** last() of an array. */
    public static Object last(Object[] elements) {
        return kotlin.collections.ArraysKt.last(elements);
    }
}
