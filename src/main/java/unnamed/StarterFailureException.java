/* The native starter reported that it could not launch the Privileged Server. */
package unnamed;

import java.io.IOException;

public final class StarterFailureException extends IOException {
    public StarterFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
