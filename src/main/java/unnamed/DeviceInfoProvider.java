/* Reads this device's DeviceInfo from android.os.Build and the app's display metrics. */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static DeviceInfo current() {
        DisplayMetrics metrics = AppHolder.get().getResources().getDisplayMetrics();
        return new DeviceInfo(Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                metrics.widthPixels + "x" + metrics.heightPixels);
    }

    public static DeviceInfo getDeviceInfo() {
        return current();
    }
}
