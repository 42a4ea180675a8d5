/* Stand-in for a bundled library's record saved in a parcel: the bytes written for it. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 4);
    public final byte[] data;

    public ParcelRecord(Parcel parcel) {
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
