/* Stand-in for Kotlin's Throwable.addSuppressed extension (ExceptionsKt). */
package unnamed;

public final class ThrowableExtras {
    private ThrowableExtras() {
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
