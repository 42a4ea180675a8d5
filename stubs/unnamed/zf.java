/* Stand-in for Kotlin's check helpers under a shortened name: t throws IllegalStateException with the message. */
package unnamed;

public final class zf {
    private zf() {
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }
}
