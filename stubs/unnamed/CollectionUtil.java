/* Stand-in for Kotlin's collection helpers (CollectionsKt) under a second name the first commit uses. */
package unnamed;

import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** Kotlin's List.getOrNull(index). */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Kotlin's list - element: a new list without the first occurrence of the element. */
    public static List excluding(Object element, List list) {
        return kotlin.collections.CollectionsKt.minus((Iterable) list, element);
    }

    /** Kotlin's List.drop(n): the list without its first n elements. */
    public static List drop(List list, int n) {
        return kotlin.collections.CollectionsKt.drop(list, n);
    }

    /** Kotlin's List.takeLast(n): the list's last n elements. */
    public static List takeLast(int n, List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    /**
     * Kotlin's joinTo in its compiled form with defaults: appends the elements to the builder,
     * separated; mask bits 4, 8 and 64 leave prefix, postfix and transform at their defaults.
     */
    public static StringBuilder joinTo(List list, StringBuilder builder, String separator, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return (StringBuilder) kotlin.collections.CollectionsKt.joinTo(list, builder, separator,
                (mask & 4) != 0 ? "" : prefix, (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
    }

    /** Kotlin's Collection.plus(Iterable): a new list of the first's elements, then the second's. */
    public static java.util.ArrayList concat(java.util.Collection first, Iterable second) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static List take(int n, List list) {
        return kotlin.collections.CollectionsKt.take(list, n);
    }

    public static String joinToString(List list, String separator, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return join(list, separator, prefix, postfix, transform, mask);
    }

    /**
     * Kotlin's joinToString in its compiled form with defaults: the elements joined by the
     * separator; mask bits 2, 4 and 32 leave prefix, postfix and transform at their defaults (limit and
     * truncation always are).
     */
    public static String join(java.util.List list, String separator, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
