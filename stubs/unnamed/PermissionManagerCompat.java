/*
 * Stand-in for the hidden-API stub overloads of IPermissionManager.revokeRuntimePermission that
 * older platforms have and the platform classes built against here do not declare: the form
 * (package, permission, userId, reason) and the form with an int device id before the user id.
 * Each calls the platform's method of that form by reflection.
 */
package unnamed;

import android.permission.IPermissionManager;

public final class PermissionManagerCompat {
    private PermissionManagerCompat() {
    }

    public static void revokeRuntimePermission(IPermissionManager manager, String pkg, String permission, int userId, String reason) throws Exception {
        try {
            IPermissionManager.class.getMethod("revokeRuntimePermission", String.class, String.class, int.class, String.class)
                    .invoke(manager, pkg, permission, userId, reason);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : e);
        }
    }

    public static void revokeRuntimePermission(IPermissionManager manager, String pkg, String permission, int deviceId, int userId, String reason) throws Exception {
        try {
            IPermissionManager.class.getMethod("revokeRuntimePermission", String.class, String.class, int.class, int.class, String.class)
                    .invoke(manager, pkg, permission, deviceId, userId, reason);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) (e.getCause() instanceof Exception ? e.getCause() : e);
        }
    }
}
