/*
 * A client-side proxy that turns UserService calls into Binder transactions on the held binder.
 * Each method obtains request and reply parcels, writes the interface token and its arguments, and
 * transacts synchronously with a fixed method code. It then rethrows any remote exception through
 * readException, reads the result, and recycles both parcels in finally on every path. The binder
 * field has to be set before any method is called, or the call fails with NullPointerException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class UserServiceProxy implements UserService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final String getAccessibilityWindowPackage(int i, int i2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("li.gkd.aidl.IUserService");
            obtain.writeInt(i);
            obtain.writeInt(i2);
            // Flags 0 make this a two-way call, so it blocks until the reply parcel is filled.
            this.binder.transact((int) 5, obtain, obtain2, 0);
            // Throws any exception the service reported before the result is read.
            obtain2.readException();
            String readString = obtain2.readString();
            return readString;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void setSystemSurfaceListener(SurfaceListener surfaceListener) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("li.gkd.aidl.IUserService");
            // Sends the listener's binder, or null for a null listener, so the service can call
            // back through it.
            obtain.writeStrongInterface(surfaceListener);
            this.binder.transact((int) 3, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final Bitmap takeScreenshot(Rect rect, int i) throws RemoteException {
        Parcelable parcelable;

        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("li.gkd.aidl.IUserService");
            // The 1 marks a non-null Rect ahead of its flattened fields; rect itself is
            // dereferenced, so it cannot be null.
            obtain.writeInt(1);
            rect.writeToParcel(obtain, 0);
            obtain.writeInt(i);
            this.binder.transact((int) 2, obtain, obtain2, 0);
            obtain2.readException();
            // The reply uses the same marker: 0 means no bitmap, and any other value is followed
            // by the Bitmap data.
            int readInt = obtain2.readInt();
            if (readInt != 0) {
                parcelable = Bitmap.CREATOR.createFromParcel(obtain2);
            }
            else {
                parcelable = null;
            }
            return (Bitmap) parcelable;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
