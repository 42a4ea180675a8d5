/*
 * Checks once, at class load, whether java.net.StandardSocketOptions can be loaded and stores the
 * result in standardSocketOptionsAvailable.
 */
package unnamed;

import java.nio.channels.ServerSocketChannel;

import io.ktor.network.sockets.SocketOptions;

public abstract class SocketOptionSupport {
	public static final void configure(ServerSocketChannel channel, SocketOptions options) {
	}
	
	/** Whether java.net.StandardSocketOptions is available at runtime. */
	public static final boolean standardSocketOptionsAvailable;
	static {
		boolean last = false;
		try {
			// A ClassNotFoundException leaves the flag false; no other outcome is caught.
			Class.forName("java.net.StandardSocketOptions");
			last = true;
		} catch (ClassNotFoundException e) { }
		standardSocketOptionsAvailable = last;
	}
}
