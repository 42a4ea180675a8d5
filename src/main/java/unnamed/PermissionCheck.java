/*
 * One special permission the app asks for: its request code, its name and whether the device has
 * granted it. isAppOpAllowed asks the app-op service about an op the platform names by a hidden
 * constant.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

public abstract class PermissionCheck implements Parcelable {
    public abstract int getRequestCode();

    public abstract String getPermissionName();

    public abstract boolean isGrantedOnDevice(Context context, boolean granularApi);

    /** Whether the op named by AppOpsManager's field opName (defaultOp when the field is missing) is allowed for this app. */
    public static boolean isAppOpAllowed(Context context, String opName, int defaultOp) {
        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
        int op;
        try {
            op = AppOpsManager.class.getDeclaredField(opName).getInt(null);
        } catch (ReflectiveOperationException e) {
            op = defaultOp;
        }
        try {
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) check.invoke(manager, op, context.getApplicationInfo().uid, context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
