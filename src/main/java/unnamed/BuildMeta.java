/*
 * What names this build of the app: version name and code from its package info, and the release
 * channel and source commit from its manifest's meta-data ("channel", "commit_id"; empty when
 * absent).
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class BuildMeta {
    public final String versionName;
    public final int versionCode;
    public final String channel;
    public final String commitId;

    public BuildMeta(String versionName, int versionCode, String channel, String commitId) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.channel = channel;
        this.commitId = commitId;
    }

    public static BuildMeta get() {
        AppInfo info = AppInfo.get();
        Bundle metaData = null;
        try {
            ApplicationInfo applicationInfo = AppHolder.get().getPackageManager().getApplicationInfo(AppHolder.get().getPackageName(), PackageManager.GET_META_DATA);
            metaData = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The running app always finds itself.
        }
        String channel = metaData != null && metaData.containsKey("channel") ? String.valueOf(metaData.get("channel")) : "";
        String commitId = metaData != null && metaData.containsKey("commit_id") ? String.valueOf(metaData.get("commit_id")) : "";
        return new BuildMeta(info.versionName, info.versionCode, channel, commitId);
    }
}
