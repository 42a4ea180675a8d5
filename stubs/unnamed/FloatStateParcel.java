/* Stand-in for a Compose saveable state holding one float value, written to and read from a parcel. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatStateParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 7);
    public final float value;

    public FloatStateParcel(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }
}
