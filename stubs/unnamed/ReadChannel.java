/* Stand-in for the byte channel ktor's OkHttp engine reads a response body from. */
package unnamed;

import java.nio.channels.ReadableByteChannel;

public interface ReadChannel extends ReadableByteChannel {
}
