/* The device's vendor as the build names it (its brand: Xiaomi, Redmi, HUAWEI, OPPO, vivo, ...) and the hash the device-name lookup keys on. */
package unnamed;

import android.os.Build;

public final class DeviceNames {
    public static final String vendor = Build.BRAND != null ? Build.BRAND : "";
    public static final int vendorHash = vendor.hashCode();

    private DeviceNames() {
    }
}
