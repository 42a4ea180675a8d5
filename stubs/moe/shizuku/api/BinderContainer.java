/* Stand-in for Shizuku's BinderContainer: a Parcelable that carries one binder (m) across processes. */
package moe.shizuku.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorByType;

public class BinderContainer implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 2);
    public IBinder m;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(m);
    }
}
