/*
 * Stand-in for the privilege kit's Privileged Server entry class as the app process sees it (the
 * server itself runs on the device as the shell user, which no run here has): the state the app
 * keeps of it under LOCK: its binder once it reached the app, whether it started, the connection
 * to it, and the tracker of the binder's liveness.
 */
package priv.kit.core.internal.server;

import android.os.IBinder;

import unnamed.BinderStateTracker;
import unnamed.ServerConnection;

public final class PrivilegeServerMain {
    public static final Object LOCK = new Object();
    public static IBinder binder;
    public static boolean started;
    public static ServerConnection connection;
    public static final BinderStateTracker binderTracker = new BinderStateTracker();

    private PrivilegeServerMain() {
    }
}
