/* Stand-in for a Compose saveable state holding one int value, written to and read from a parcel. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStateParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 8);
    public final int value;

    public IntStateParcel(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }
}
