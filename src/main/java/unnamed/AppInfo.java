/*
 * An app's identity and version. get() gives the running app's own, from its package info;
 * buildInfo names that build (package, version name and code) for what it checks against.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class AppInfo {
    public final String id;
    public final String versionName;
    public final int versionCode;
    public final String buildInfo;

    public AppInfo(String id, String versionName, int versionCode) {
        this.id = id;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.buildInfo = id + " " + versionName + " (" + versionCode + ")";
    }

    public static AppInfo get() {
        PackageInfo packageInfo = AppInfoHolder.get();
        return new AppInfo(packageInfo.packageName, packageInfo.versionName == null ? "" : packageInfo.versionName, (int) packageInfo.getLongVersionCode());
    }
}
