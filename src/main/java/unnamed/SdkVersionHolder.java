/*
 * Which form of IPermissionManager.revokeRuntimePermission this platform has, found once from its
 * declared methods: 1 takes (package, permission, userId, reason), 2 an int device id before the
 * user id, 3 a persistent device id string. 0 when none of them is there.
 */
package unnamed;

import android.permission.IPermissionManager;

import java.lang.reflect.Method;

public final class SdkVersionHolder {
    public static final LazyStorage version = new LazyStorage(SdkVersionHolder::revokeVariant);

    private SdkVersionHolder() {
    }

    public static Object revokeVariant() {
        for (Method method : IPermissionManager.class.getMethods()) {
            if (!method.getName().equals("revokeRuntimePermission")) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 4) {
                return 1;
            }
            if (types.length == 5 && types[2] == int.class) {
                return 2;
            }
            if (types.length == 5 && types[2] == String.class) {
                return 3;
            }
        }
        return 0;
    }
}
