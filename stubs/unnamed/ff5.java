/* Stand-in for Kotlin's list builder calls (CollectionsKt.createListBuilder and build) under a shortened name. They stay: their caller types the builder as hm2, and the real build() makes the list read-only where this hands it back as it is. */
package unnamed;

public final class ff5 {
    private ff5() {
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
