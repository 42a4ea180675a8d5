/* Stand-in: Kotlin's null-safe equality under another name the first commit uses. */
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }
}
