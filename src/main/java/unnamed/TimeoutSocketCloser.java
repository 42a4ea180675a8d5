/*
 * A timeout of type to that closes the socket given to its constructor when j fires, and reports
 * the timeout through k as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/** A timeout that closes the associated socket when it times out. */
public final class TimeoutSocketCloser extends to {
  public final Socket socket;

  public TimeoutSocketCloser(Socket socket) {
    this.socket = socket;
  }

  /**
   * Builds a SocketTimeoutException with the message "timeout", chaining the given cause only when
   * it is non-null.
   */
  public final IOException k(IOException cause) {
    SocketTimeoutException e = new SocketTimeoutException("timeout");
    if (cause != null) {
      e.initCause(cause);
    }
    return e;
  }

  @Override
  public final void j() {
    try {
      socket.close();
    } catch (Exception e) {
      fz5.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      // An AssertionError is logged only when fz5.a accepts it; any other AssertionError is
      // rethrown.
      if (fz5.a(e)) {
        fz5.a.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }
}
