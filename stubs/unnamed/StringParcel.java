/* Stand-in for a Compose saveable state holding one String value, written to and read from a parcel. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 5);
    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
