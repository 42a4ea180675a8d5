/* Stand-in for a bundled library's parcel of an int, a long array and two file descriptors (either may be null). */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class DescriptorBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorByType((byte) 11);
    public final int value;
    public final long[] longs;
    public final ParcelFileDescriptor first;
    public final ParcelFileDescriptor second;

    public DescriptorBundle(int value, long[] longs, ParcelFileDescriptor first, ParcelFileDescriptor second) {
        this.value = value;
        this.longs = longs;
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
        dest.writeLongArray(longs);
        dest.writeParcelable(first, flags);
        dest.writeParcelable(second, flags);
    }
}
