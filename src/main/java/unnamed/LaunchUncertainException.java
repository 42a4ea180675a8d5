/* The Privileged Server launch command failed after it may already have reached the device. */
package unnamed;

import java.io.IOException;

public final class LaunchUncertainException extends IOException {
    public LaunchUncertainException(String message, Throwable cause) {
        super(message, cause);
    }
}
