/*
 * Decides whether the app may read the installed-app list. It checks a system permission, then a
 * vendor settings switch, then several manufacturer-specific mechanisms in turn. Each step returns
 * once it finds the mechanism the device uses, so the order of the branches decides which check
 * wins. Devices matching no branch count as granted.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Represents the {@code com.android.permission.GET_INSTALLED_APPS} permission.
 */
public final class InstalledAppsPermission extends PermissionCheck {

    public static final Parcelable.Creator<InstalledAppsPermission> CREATOR = new ParcelCreatorByType((byte) 3);

    @Override
    public final int getRequestCode() {
        return 17;
    }

    @Override
    public final String getPermissionName() {
        return "com.android.permission.GET_INSTALLED_APPS";
    }

    @Override
    public final boolean isGrantedOnDevice(final Context context, boolean granularApi) {
        boolean isPermissionEnable = false;
        boolean isPermissionDefined = false;
        try {
            PermissionInfo pi = context.getPackageManager().getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
            if (pi != null) {
                // From API 28, getProtection gives the base protection level; before that, masking
                // protectionLevel with 0xf gives the same value. Level 1 is the dangerous
                // (runtime) level, so only a runtime permission enables the direct grant check.
                int protectionLevel = Build.VERSION.SDK_INT >= 28 ? pi.getProtection() : pi.protectionLevel & 0xf;
                isPermissionEnable = protectionLevel == 1;
                isPermissionDefined = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // 系统未定义该权限时，读取厂商的运行时权限开关
        if (!isPermissionDefined) {
            // A missing setting leaves isPermissionEnable false, and checking moves on to the
            // manufacturer branches.
            try {
                isPermissionEnable = Settings.Secure.getInt(context.getContentResolver(), "oem_installed_apps_runtime_permission_enable") == 1;
            } catch (Settings.SettingNotFoundException ignored1) {
            }
        }
        if (isPermissionEnable) {
            // For a runtime permission, the answer is simply whether it is granted; 0 means
            // granted.
            return context.checkSelfPermission("com.android.permission.GET_INSTALLED_APPS") == 0;
        }

        boolean isSamsung = false;
        // On the manufacturer matching this hash, the same dangerous-level test is applied to that
        // vendor's app-list permission. If that permission is undefined, the stack trace is
        // printed and checking continues.
        if (DeviceInfo.manufacturerHash == 76334938) {
            try {
                PermissionInfo pi = context.getPackageManager().getPermissionInfo("com.samsung.android.permission.GET_APP_LIST", 0);
                if (pi != null) {
                    int protectionLevel = Build.VERSION.SDK_INT >= 28 ? pi.getProtection() : pi.protectionLevel & 0xf;
                    isSamsung = protectionLevel == 1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (isSamsung) {
            return context.checkSelfPermission("com.samsung.android.permission.GET_APP_LIST") == 0;
        }

        // Here the major version is the number before the first dot of romVersion, so 10.1.0 gives
        // 10. Null, empty or unparsable values give -1. Only versions 9 and above consult the
        // per-package secure setting; lower versions fall through to the next check.
        if (DeviceInfo.manufacturerHash == 67983659) {
            String emui = DeviceInfo.romVersion;
            if (emui == null) {
                emui = "";
            }
            int majorVersion = -1;
            if (!emui.isEmpty()) {
                String[] versions = emui.split("\\.");
                if (versions.length != 0) {
                    try {
                        majorVersion = Integer.parseInt(versions[0]);
                    } catch (Exception ignored) {
                    }
                }
            }
            if (majorVersion >= 9) {
                int op = Settings.Secure.getInt(context.getContentResolver(), context.getPackageName() + "_op_56", -1);
                // A missing setting reads as -1 and counts as not granted; only 4 or 6 grant.
                return op == 4 || op == 6;
            }
        }

        // If AppOpsManager has no such field, the device counts as granted. Otherwise, system
        // properties decide whether the app-op is consulted.
        if (DeviceInfo.isMiui()) {
            boolean result = true;
            boolean hasDefine = true;
            try {
                AppOpsManager.class.getDeclaredField("OP_GET_INSTALLED_APPS");
            } catch (Exception e) {
                hasDefine = false;
            }
            if (hasDefine) {
                boolean miuiOptimization = true;
                try {
                    Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                    Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
                    String miuiCTS = String.valueOf(getMethod.invoke(null, "ro.miui.cts", ""));
                    Method getBooleanMethod = systemPropertiesClass.getMethod("getBoolean", String.class, boolean.class);
                    // The optimization flag defaults to true unless ro.miui.cts is 1. Any
                    // reflection failure also leaves it true, so the app-op check runs in that
                    // case.
                    miuiOptimization = Boolean.parseBoolean(String.valueOf(getBooleanMethod.invoke(null, "persist.sys.miui_optimization", !"1".equals(miuiCTS))));
                } catch (Exception ignored) {
                }
                // 开启了 miui 优化时，按 AppOps 判断
                if (miuiOptimization) {
                    result = PermissionCheck.isAppOpAllowed(context, "OP_GET_INSTALLED_APPS", 10022);
                }
            }
            // With optimization off, result stays true.
            return result;
        }

        return true;
    }
}
