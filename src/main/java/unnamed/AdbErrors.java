/*
 * Tells which failures of an ADB connection no retry can mend: a TLS failure (the device does not
 * know this app's key, so it must be paired first) or a refusal of the app's authorization.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class AdbErrors {
    private AdbErrors() {
    }

    public static boolean isNonRetryable(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof SSLException || cause instanceof SecurityException) {
                return true;
            }
        }
        return false;
    }
}
