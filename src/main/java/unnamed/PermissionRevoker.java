/*
 * Revokes a runtime permission for a package and user through the system permission manager
 * binder. The call signature is chosen by a stored variant, because the platform method takes
 * different arguments on different platform versions.
 */
package unnamed;

import android.companion.virtual.VirtualDeviceManager;
import android.os.IBinder;
import android.permission.IPermissionManager;

public final class PermissionRevoker {
    public final IPermissionManager permissionManager;

    public PermissionRevoker(IBinder iBinder) {
        // Wraps the raw binder in an IPermissionManager proxy once, and every revoke goes through
        // it.
        this.permissionManager = IPermissionManager.Stub.asInterface(iBinder);
    }

    public final void revokeRuntimePermission(int userId, String pkg, String permission) {
        try {
            // A null package or permission fails here, before any binder call is made.
            pkg.getClass();
            permission.getClass();
            // Variant 1 calls the four-argument form, 2 passes an extra 0 before the user id, and
            // 3 passes the default persistent device id.
            int variant = ((Number) SdkVersionHolder.version.getValue()).intValue();
            if (variant == 1) {
                PermissionManagerCompat.revokeRuntimePermission(this.permissionManager, pkg, permission, userId, null);
            } else if (variant == 2) {
                PermissionManagerCompat.revokeRuntimePermission(this.permissionManager, pkg, permission, 0, userId, null);
            } else if (variant != 3) {
                // Any other variant throws NoSuchMethodException undeclared through sneakyThrow,
                // and callers receive it as is.
                throw new NoSuchMethodException();
            } else {
                this.permissionManager.revokeRuntimePermission(pkg, permission, VirtualDeviceManager.PERSISTENT_DEVICE_ID_DEFAULT, userId, null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
