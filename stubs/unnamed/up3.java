/* Stand-in for Compose's runtime error report: a throws with the message. */
package unnamed;

public final class up3 {
    private up3() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
