/* Stand-in for ktor's SocketTimeoutException(request, cause): a socket timeout that names the request. */
package unnamed;

import java.net.SocketTimeoutException;

public final class TimeoutErrors {
    private TimeoutErrors() {
    }

    public static Throwable wrap(RequestInfo request, Throwable cause) {
        SocketTimeoutException error = new SocketTimeoutException("Socket timeout has expired [url=" + request.url + "]");
        error.initCause(cause);
        return error;
    }
}
