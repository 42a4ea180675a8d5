/* Stand-in for Compose's IntSize helpers: a tells two packed sizes equal. */
package unnamed;

public final class IntSize {
    private IntSize() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
