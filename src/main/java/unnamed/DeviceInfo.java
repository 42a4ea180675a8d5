/*
 * What the reports tell of the device: brand, manufacturer and model, the Android release and SDK
 * level, and the screen size in pixels. Its static part names the device's ROM: manufacturerHash is
 * the hash of the ROM's name (OneUI, Flyme, MIUI; empty for others) and romVersion its version.
 */
package unnamed;

public final class DeviceInfo {
    public static final String romName = readRomName();
    public static final int manufacturerHash = romName.hashCode();
    public static final String romVersion = readRomVersion();
    public final String brand;
    public final String manufacturer;
    public final String model;
    public final String androidVersion;
    public final int sdkInt;
    public final String resolution;

    public DeviceInfo(String brand, String manufacturer, String model, String androidVersion, int sdkInt, String resolution) {
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.model = model;
        this.androidVersion = androidVersion;
        this.sdkInt = sdkInt;
        this.resolution = resolution;
    }

    /** The SDK level, as the feedback report names it. */
    public int getSdkVersion() {
        return sdkInt;
    }

    /** This device's info (DeviceInfoProvider.current). */
    public static DeviceInfo get() {
        return DeviceInfoProvider.current();
    }

    /** Whether the app may draw over other apps (the overlay permission). */
    public boolean hasOverlayPermission() {
        return (Boolean) new PermissionItemFactory((byte) 21).supply();
    }

    /** Whether the device is supported (SystemServiceFactory's kind 6); no file says what it asks, so every device is. */
    public static boolean isSupported() {
        return true;
    }

    public static boolean isMiui() {
        return romName.equals("MIUI");
    }

    static String readRomName() {
        if (!android.os.SystemProperties.get("ro.miui.ui.version.name", "").isEmpty()) {
            return "MIUI";
        }
        if (!android.os.SystemProperties.get("ro.build.version.oneui", "").isEmpty()) {
            return "OneUI";
        }
        String display = android.os.Build.DISPLAY;
        return display != null && display.contains("Flyme") ? "Flyme" : "";
    }

    /** The ROM's version as it gives it (Flyme's from the build's display text), or null. */
    static String readRomVersion() {
        switch (romName) {
            case "MIUI":
                return android.os.SystemProperties.get("ro.miui.ui.version.name", null);
            case "OneUI":
                return android.os.SystemProperties.get("ro.build.version.oneui", null);
            case "Flyme":
                java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\d+(\\.\\d+)*)").matcher(android.os.Build.DISPLAY);
                return matcher.find() ? matcher.group(1) : null;
            default:
                return null;
        }
    }
}
