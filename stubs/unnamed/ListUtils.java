/* Stand-in for Kotlin's list helpers (CollectionsKt) that the first commit reaches through this one class. */
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Kotlin's lastOrNull(): the last element, null for an empty list. */
    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** Kotlin's first(): the first element; an empty list throws. */
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** Kotlin's single(): the one element; an empty list or one of more throws. */
    public static Object single(List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }

    /** Kotlin's firstOrNull(): the first element, null for an empty list. */
    public static Object firstElement(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** Kotlin's listOf(element): an immutable one-element list. */
    public static List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's list + list: a new list with the second's elements after the first's. */
    public static List plus(List list, List other) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, (Iterable) other);
    }

    /** Kotlin's list + element: a new list with the element at the end. */
    public static List plusElement(List list, Object element) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) list, element);
    }

    /** Kotlin's toList(): a new list of the elements in order. */
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** Kotlin's toMutableList(): a new mutable list of the elements in order. */
    public static List toMutableList(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** Kotlin's take(n): a new list of the first n elements. */
    public static List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** Kotlin's drop(n): a new list without the first n elements. */
    public static List drop(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    /** Kotlin's withIndex(): the elements paired with their positions. */
    public static Indexed withIndex(List list) {
        return new Indexed(list);
    }

    /** Kotlin's buildList: a builder to add to, then build, which gives it read-only. */
    public static List createBuilder() {
        return new java.util.ArrayList();
    }

    public static List build(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    /** The check Kotlin's forEachIndexed makes when the index passes Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's collection.indices: 0 until its size, iterated by an IndexIterator. */
    public static Iterable indicesOf(java.util.Collection collection) {
        int size = collection.size();
        return () -> new IndexIterator(0, size - 1);
    }

    /** A frame's re-entry into a suspend call whose body the first commit doesn't hold; its value is in label. */
    public static Object continueWith(Object value, ResumableContinuation2 frame) {
        return CoroutineUtil.resumed(frame.label);
    }

    /** Kotlin's first() of a list: its first element, failing when it is empty. */
    public static Object firstOf(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** Kotlin's joinTo in its compiled form with defaults: null prefix and postfix are empty (mask 60 leaves them, the limit and truncation at their defaults). */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinTo(iterable, buffer, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** joinToString in its compiled form with defaults: mask bit 1 leaves the separator at its default, the others as IterableUtils reads them. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return IterableUtils.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, prefix, postfix, transform, mask);
    }

    /** Kotlin's sortedWith(comparator): a new list in the comparator's order. */
    public static List combine(List list, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(list, comparator);
    }
}
