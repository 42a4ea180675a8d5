/* Stand-in for a saved marker of a bundled library that holds nothing: a Parcelable that writes and reads nothing. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
