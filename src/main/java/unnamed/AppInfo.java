/*
 * An app's identity and version. get() gives the running app's own, from its package info;
 * buildInfo names that build (package, version name and code) for what it checks against. In the
 * installed-app list (AppInfoRepository) an entry also tells whether it is a system app and whether
 * it came only from the fallback query (launcher entries), which gives less than a package query.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class AppInfo {
    public final String id;
    public final String versionName;
    public final int versionCode;
    public final String buildInfo;
    /** Whether the app is a system app (an installed app's flag; false for the running app's own). */
    public final boolean isSystem;
    /** The package name, the same as id. */
    public final String packageName;
    /** Whether the entry came only from the fallback query (launcher entries). */
    public final boolean isFallback;

    public AppInfo(String id, String versionName, int versionCode) {
        this(id, versionName, versionCode, false);
    }

    public AppInfo(String id, String versionName, int versionCode, boolean isSystem) {
        this(id, versionName, versionCode, isSystem, false);
    }

    public AppInfo(String id, String versionName, int versionCode, boolean isSystem, boolean isFallback) {
        this.isSystem = isSystem;
        this.packageName = id;
        this.isFallback = isFallback;
        this.id = id;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.buildInfo = id + " " + versionName + " (" + versionCode + ")";
    }

    /** An installed package as the app list holds it; system apps carry ApplicationInfo.FLAG_SYSTEM. */
    public static AppInfo of(PackageInfo packageInfo) {
        boolean isSystem = packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        return new AppInfo(packageInfo.packageName, packageInfo.versionName == null ? "" : packageInfo.versionName, (int) packageInfo.getLongVersionCode(), isSystem, false);
    }

    /** This entry as the fallback query found it. */
    public AppInfo asFallback() {
        return new AppInfo(id, versionName, versionCode, isSystem, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        return id.equals(that.id) && versionName.equals(that.versionName) && versionCode == that.versionCode && isSystem == that.isSystem && isFallback == that.isFallback;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, versionName, versionCode, isSystem, isFallback);
    }

    @Override
    public String toString() {
        return "AppInfo(id=" + id + ", versionName=" + versionName + ", versionCode=" + versionCode + ", isSystem=" + isSystem + ", isFallback=" + isFallback + ")";
    }

    public static AppInfo get() {
        PackageInfo packageInfo = AppInfoHolder.get();
        return new AppInfo(packageInfo.packageName, packageInfo.versionName == null ? "" : packageInfo.versionName, (int) packageInfo.getLongVersionCode());
    }
}
