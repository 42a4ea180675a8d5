/* The running app's own package info (package name, version name and code), read on first use. */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfoHolder {
    private AppInfoHolder() {
    }

    /** get under the name some files call it by. */
    public static PackageInfo getInstance() {
        return get();
    }

    public static PackageInfo get() {
        try {
            return AppHolder.get().getPackageManager().getPackageInfo(AppHolder.get().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
