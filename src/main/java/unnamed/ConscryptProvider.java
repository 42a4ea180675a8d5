/*
 * Selects the Conscrypt socket adapter for sockets Conscrypt reports as its own, and only while
 * Conscrypt is available; each call creates a new adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements DeferredSocketAdapter.Factory {

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
