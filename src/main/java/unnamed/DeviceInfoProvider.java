/* Reads this device's DeviceInfo from android.os.Build and the app's display metrics; createMap is the map DefaultValueFactory's kind 2 fills. */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    /** The map DefaultValueFactory's kind 2 fills, reached through this class. */
    public static r40 createMap() {
        return new r40();
    }

    public static DeviceInfo current() {
        DisplayMetrics metrics = AppHolder.get().getResources().getDisplayMetrics();
        return new DeviceInfo(Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                metrics.widthPixels + "x" + metrics.heightPixels);
    }

    /** current() for a suspend caller, whose frame is SuspendResultContinuation; it never suspends. */
    public static Object load(Object receiver, Continuation2 continuation) {
        return current();
    }

    public static DeviceInfo getDeviceInfo() {
        return current();
    }

    /** ktor's caseInsensitiveMap(), the names-to-values map of a values builder (MultiValueStore). */
    public static java.util.Map create() {
        return io.ktor.util.CollectionsKt.caseInsensitiveMap();
    }

    /** Compose's updateChangedFlags, under the name EngineInvoker calls. */
    public static int computeFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
