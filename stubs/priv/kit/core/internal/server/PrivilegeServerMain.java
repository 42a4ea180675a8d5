/*
 * Stand-in for the privilege kit's Privileged Server entry class (the server itself runs on the
 * device as the shell user, which no run here has). main is what the launch command runs: it
 * serves the app's user service (li.gkd.aidl.IUserService) beside the kit's binder wrapper
 * (ServiceBinderProxy) on one binder, and hands that binder to the app in a BinderContainer over a
 * parcel, as binder IPC carries it. The statics are the state the app keeps of it under LOCK: its
 * binder once it reached the app, whether it started, the connection to it, and the tracker of the
 * binder's liveness.
 */
package priv.kit.core.internal.server;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import moe.shizuku.api.BinderContainer;
import unnamed.BinderStateTracker;
import unnamed.PrivilegeManager;
import unnamed.ServerConnection;
import unnamed.ServiceBinderProxy;

public final class PrivilegeServerMain {
    public static final Object LOCK = new Object();
    public static IBinder binder;
    public static boolean started;
    public static ServerConnection connection;
    public static final BinderStateTracker binderTracker = new BinderStateTracker();

    private PrivilegeServerMain() {
    }

    public static void main(String[] args) {
        BinderContainer container = new BinderContainer();
        container.m = new ServerBinder();
        Parcel parcel = Parcel.obtain();
        try {
            container.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            PrivilegeManager.receiveServerBinder(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /* The wrapper's codes go to ServiceBinderProxy; the user service answers from what the app sends, since no screen or window is here to read. */
    static final class ServerBinder extends Binder {
        final ServiceBinderProxy wrapper = new ServiceBinderProxy();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 16711681 || code == 16711682) {
                return wrapper.onTransact(code, data, reply, flags);
            }
            if (code != 2 && code != 3 && code != 5) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("li.gkd.aidl.IUserService");
            reply.writeNoException();
            if (code == 2) {
                Rect rect = data.readInt() != 0 ? Rect.CREATOR.createFromParcel(data) : new Rect();
                reply.writeInt(1);
                Bitmap.createBitmap(Math.max(rect.width(), 1), Math.max(rect.height(), 1), Bitmap.Config.ARGB_8888).writeToParcel(reply, 0);
            } else if (code == 5) {
                reply.writeString(null);
            }
            return true;
        }
    }
}
