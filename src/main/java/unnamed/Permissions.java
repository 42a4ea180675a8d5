/* The app's permissions as checks: writeSecureSettings, which lets it edit the enabled accessibility services. */
package unnamed;

import android.content.pm.PackageManager;

public final class Permissions {
    private Permissions() {
    }

    public static Check writeSecureSettings() {
        return new Check("android.permission.WRITE_SECURE_SETTINGS");
    }

    /** One permission and whether the app holds it. */
    public static final class Check {
        public final String name;

        Check(String name) {
            this.name = name;
        }

        public boolean isGranted() {
            return AppHolder.get().checkSelfPermission(this.name) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
