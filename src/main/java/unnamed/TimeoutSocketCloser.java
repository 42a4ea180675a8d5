/*
 * An okio AsyncTimeout that closes the socket given to its constructor when timedOut fires, and
 * reports the timeout through newTimeoutException as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;
import okio.Okio;

/** A timeout that closes the associated socket when it times out. */
public final class TimeoutSocketCloser extends AsyncTimeout {
  public final Socket socket;

  public TimeoutSocketCloser(Socket socket) {
    this.socket = socket;
  }

  /**
   * Builds a SocketTimeoutException with the message "timeout", chaining the given cause only when
   * it is non-null.
   */
  public final IOException newTimeoutException(IOException cause) {
    SocketTimeoutException e = new SocketTimeoutException("timeout");
    if (cause != null) {
      e.initCause(cause);
    }
    return e;
  }

  @Override
  public final void timedOut() {
    try {
      socket.close();
    } catch (Exception e) {
      Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      // An AssertionError is logged only when it is Android's getsockname error; any other AssertionError is
      // rethrown.
      if (Okio.isAndroidGetsocknameError(e)) {
        Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }
}
