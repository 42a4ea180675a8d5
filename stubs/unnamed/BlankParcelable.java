/* Stand-in for a saved state of a bundled library that holds nothing: a Parcelable that writes and reads nothing. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlankParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 10);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
