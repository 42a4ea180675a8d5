/* Stand-in for Kotlin's list builders (CollectionsKt.listOf) under a shortened name. */
package unnamed;

import java.util.List;

public final class ff5 {
    private ff5() {
    }

    /** listOf(element): an immutable one-element list. */
    public static List C(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static List D(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(): an index went past Int.MAX_VALUE while counting. */
    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** createListBuilder(). */
    public static hm2 n() {
        return new hm2();
    }

    /** build() of a list builder. */
    public static hm2 g(hm2 builder) {
        return builder;
    }
}
