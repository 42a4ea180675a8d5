/* Stand-in for Compose's saved-state placeholder with no state: a Parcelable that writes and reads nothing. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
