/* Stand-in: Kotlin's null-safe equality under its shortened name. */
package unnamed;

public final class zy1 {
    private zy1() {
    }

    public static boolean c(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }
}
