/* The app's user service (li.gkd.aidl.IUserService) that the Privileged Server runs as the shell user. */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IInterface;
import android.os.RemoteException;

public interface UserService extends IInterface {
    String getAccessibilityWindowPackage(int windowId, int displayId) throws RemoteException;

    void setSystemSurfaceListener(SurfaceListener surfaceListener) throws RemoteException;

    Bitmap takeScreenshot(Rect rect, int displayId) throws RemoteException;
}
