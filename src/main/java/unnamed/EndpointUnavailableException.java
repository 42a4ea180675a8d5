/* The local-network ADB endpoint could not be reached, so the launch over it failed. */
package unnamed;

import java.io.IOException;

public final class EndpointUnavailableException extends IOException {
    public EndpointUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
