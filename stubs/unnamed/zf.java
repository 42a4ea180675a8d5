/* Stand-in for Kotlin's check helpers under a shortened name: t throws IllegalStateException with the message, n a when without a matching branch, e a serializer's unknown element index. Kotlin callers name Kotlin's error(); the Java callers stay, since no Kotlin function they can call throws these and a throw statement in their place would make the next line unreachable. */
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
}
