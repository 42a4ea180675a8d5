/* Stand-in for Kotlin's null-safe equality (Intrinsics.areEqual) under another name the first commit uses. */
package unnamed;

public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return ObjectUtil.areEqual(first, second);
    }
}
