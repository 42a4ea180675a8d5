/* Stand-in for Room's IMultiInstanceInvalidationCallback: a remote callback told which tables changed. */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onInvalidation(String[] tables) throws RemoteException;
}
