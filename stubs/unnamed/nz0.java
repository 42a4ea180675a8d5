/* Stand-in for Kotlin's EmptyMap under a shortened name (m). */
package unnamed;

public final class nz0 {
    public static final java.util.Map m = kotlin.collections.MapsKt.emptyMap();

    private nz0() {
    }
}
