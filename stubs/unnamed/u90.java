/* Stand-in for Kotlin's collection helpers (CollectionsKt) under a shortened name. */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class u90 {
    private u90() {
    }

    /** last(): the list's last element; throws NoSuchElementException when it is empty. */
    public static Object x0(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** dropLast(n): the list without its last n elements. */
    public static List n0(int n, List list) {
        return kotlin.collections.CollectionsKt.dropLast(list, n);
    }

    /** toSet(): the elements as a set, in their order. */
    public static java.util.Set X0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** plus(elements): a new list of the collection's elements followed by the others. */
    public static List C0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** first(): the first element; throws NoSuchElementException when there is none. */
    public static Object o0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    /** firstOrNull(): the first element, or null when there is none. */
    public static Object q0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull() of a list. */
    public static Object r0(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** joinToString(separator, prefix, postfix, transform); null parts take their defaults ("", "", no transform). */
    public static String v0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    /** reversed(): a list of the elements in reverse order. */
    public static List G0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }

    /** sortedWith(comparator): a list of the elements in the comparator's order. */
    public static List M0(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList(): a list of the elements. */
    public static List T0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** contains(element). */
    public static boolean j0(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
