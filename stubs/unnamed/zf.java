/* Stand-in for Kotlin's check helpers under a shortened name: t throws IllegalStateException with the message, j IllegalArgumentException, n a when without a matching branch, e a serializer's unknown element index. */
package unnamed;

public final class zf {
    private zf() {
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's failure of a when without a matching branch. */
    public static void n() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlinx.serialization's failure of an element index a serializer doesn't know. */
    public static void e(int index) {
        SerializerErrors.unknownField(index);
    }

    /** Kotlin's requireNotNull failure: IllegalArgumentException with the message. */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
