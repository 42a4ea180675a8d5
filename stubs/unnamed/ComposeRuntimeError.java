/* Stand-in for Compose's runtime error report: a throws with the message. */
package unnamed;

public final class ComposeRuntimeError {
    private ComposeRuntimeError() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
