/* Stand-in for androidx.versionedparcelable's ParcelImpl: a Parcelable holding the parcel's remaining bytes as they were written. */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public final byte[] data;

    public ParcelImpl(Parcel parcel) {
        this.data = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
