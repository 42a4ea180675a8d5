/*
 * A BaseConnection tied to an IBinder token. At construction it creates its own LocalBinder as the
 * service binder and a plain Binder as the client binder. getSession builds one BinderSession on
 * first call and caches it. destroy tears the connection down: it closes that session and releases
 * the token.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public final class BinderConnection extends BaseConnection {
    public BinderSession session;
    public final IBinder token;
    public final LocalBinder serviceBinder;
    public final Binder clientBinder;

    public BinderConnection(ConnectionOwner owner, ConnectionConfig config, IBinder iBinder) {
        super(owner, config);
        this.token = iBinder;
        this.serviceBinder = new LocalBinder();
        this.clientBinder = new Binder();
    }

    @Override
    public final BinderSession getSession() {
        IBinder iBinder;
        // After the first call the cached session is returned. The first call wraps serviceBinder
        // when Base64.standardAlphabet is null, otherwise the token given to the constructor.
        BinderSession current = this.session;
        if (current != null) {
            return current;
        }
        if (Base64.standardAlphabet == null) {
            iBinder = this.serviceBinder;
        } else {
            iBinder = this.token;
        }
        BinderSession created = new BinderSession(iBinder);
        this.session = created;
        return created;
    }

    @Override
    public final void destroy() {
        ConnectionLifecycle current = this.state;
        ConnectionLifecycle destroyed = ConnectionLifecycle.DESTROYED;
        // Once the state is DESTROYED, later calls return early, so they never close the session
        // or release the token again.
        if (current == destroyed) {
            return;
        }
        this.state = destroyed;
        detach();
        // The state is marked destroyed and the connection detached before the session is closed
        // and the token released.
        refCount = 0;
        BinderSession currentSession = this.session;
        if (currentSession != null) {
            currentSession.close();
        }
        BinderUtil.release(this.token);
    }

    @Override
    public final IBinder getServiceBinder() {
        return this.serviceBinder;
    }

    @Override
    public final IBinder getClientBinder() {
        return this.clientBinder;
    }
}
