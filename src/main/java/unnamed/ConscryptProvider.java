/*
 * Selects the Conscrypt socket adapter for sockets Conscrypt reports as its own, and only while
 * ConscryptAdapter.available is set; each call creates a new adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements ProviderSpec {

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptAdapter.available && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
