/*
 * One Parcelable.Creator covers fifteen types, chosen by the type byte. createFromParcel builds
 * the matching object, and newArray builds an array of that same type. Codes 0 to 13 each have
 * their own class, and any other code falls to DefaultParcelable. Each case must read values in
 * the order they were written, because a Parcel carries no field names.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import moe.shizuku.api.BinderContainer;

public final class ParcelCreatorByType implements Parcelable.Creator {
    public final byte type;

    public ParcelCreatorByType(byte b) {
        this.type = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Codes 0, 3, 10, 12, 13 and the default read nothing from the parcel and just build a
            // new instance.
            case 0:
                return new EmptyParcelable();
            case 1:
                parcel.getClass();
                // Code 1 reads an int code first, then an int flag. A flag of 0 means a null
                // Intent, and any other value means an Intent follows.
                int readInt = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
                return new IntentResult(intent, readInt);
            case 2:
                BinderContainer binderContainer = new BinderContainer();
                // The container gets only the strong binder read from the parcel.
                binderContainer.m = parcel.readStrongBinder();
                return binderContainer;
            case 3:
                return new InstalledAppsPermission();
            case 4:
                parcel.getClass();
                return new ParcelRecord(parcel);
            case 5:
                return new StringParcel(parcel.readString());
            case 6:
                return new ParcelImpl(parcel);
            case 7:
                return new FloatStateParcel(parcel.readFloat());
            case 8:
                return new IntStateParcel(parcel.readInt());
            case 9:
                return new LongStateParcel(parcel.readLong());
            case 10:
                return new BlankParcelable();
            case 11:
                parcel.getClass();
                int readInt2 = parcel.readInt();
                // Code 11 reads an int, a long array and then two ParcelFileDescriptors, using
                // ParcelFileDescriptor's class loader. A descriptor written as null comes back
                // null.
                long[] createLongArray = parcel.createLongArray();
                return new DescriptorBundle(readInt2, createLongArray, (ParcelFileDescriptor) parcel.readParcelable(ParcelFileDescriptor.class.getClassLoader()), (ParcelFileDescriptor) parcel.readParcelable(ParcelFileDescriptor.class.getClassLoader()));
            case 12:
                return new StatelessParcelable();
            case 13:
                return new MarkerParcelable();
            default:
                return new DefaultParcelable();
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new EmptyParcelable[i];
            case 1:
                return new IntentResult[i];
            case 2:
                return new BinderContainer[i];
            case 3:
                return new InstalledAppsPermission[i];
            case 4:
                return new ParcelRecord[i];
            case 5:
                return new StringParcel[i];
            case 6:
                return new ParcelImpl[i];
            case 7:
                return new FloatStateParcel[i];
            case 8:
                return new IntStateParcel[i];
            case 9:
                return new LongStateParcel[i];
            case 10:
                return new BlankParcelable[i];
            case 11:
                return new DescriptorBundle[i];
            case 12:
                return new StatelessParcelable[i];
            case 13:
                return new MarkerParcelable[i];
            default:
                return new DefaultParcelable[i];
        }
    }
}
