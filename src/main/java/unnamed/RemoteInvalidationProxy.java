/*
 * Sends an invalidation notice listing table names to a remote binder, as transaction code 1
 * carrying the interface token. remote must be set before either method is called.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteInvalidationProxy implements InvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tables);
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and no reply parcel is
            // needed. A false result means the remote object did not handle the code.
            if (!this.remote.transact(1, data, null, 1)) {
                throw new RemoteException("Method onInvalidation is unimplemented.");
            }
        } finally {
            // The parcel is recycled even when transact throws or reports failure.
            data.recycle();
        }
    }
}
