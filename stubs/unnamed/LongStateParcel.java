/* Stand-in for a Compose saveable state holding one long value, written to and read from a parcel. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongStateParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 9);
    public final long value;

    public LongStateParcel(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }
}
