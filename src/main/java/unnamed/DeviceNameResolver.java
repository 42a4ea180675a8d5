/*
 * The device's market name (the name it is sold under, e.g. "Xiaomi 14"), looked up once from the
 * system properties that its ROM or vendor keeps it in. The keys below are those properties.
 */
package unnamed;

public final class DeviceNameResolver {
    public static final String primaryRomKey = "ro.product.marketname";
    public static final String customRomKey = "ro.product.marketname";
    public static final String systemNameKey = "ro.vendor.oplus.market.name";
    public static final String systemModelKey = "ro.vendor.oplus.market.name";
    public static final String systemDeviceKey = "ro.vendor.oplus.market.name";
    public static final String systemBrandKey = "ro.vendor.oplus.market.name";
    public static final String productNameKey = "ro.vivo.market.name";
    public static final String productModelKey = "ro.vivo.market.name";
    public static final String zteNameKey = "ro.product.nubia.marketname";
    public static final String zteModelKey = "ro.product.nubia.marketname";
    public static final String displayNameKey = "ro.config.lgsi.market_name";
    public static final String zuiNameKey = "ro.config.lgsi.market_name";
    public static final String extraRomKey = "ro.smartisan.product.name";
    public static final String xiaomiNameKey = "ro.product.marketname";
    public static final String oppoNameKey = "ro.vendor.oplus.market.name";
    public static final String vivoNameKey = "ro.vivo.market.name";
    public static final String nubiaNameKey = "ro.product.nubia.marketname";
    public static final String lenovoNameKey = "ro.config.lgsi.market_name";
    public static final String vendorNameKey = "ro.smartisan.product.name";

    /** Set once the lookup has run, so it runs once per process. */
    public static boolean resolved;
    /** The name found, or empty while none is. */
    public static String marketName = "";

    private DeviceNameResolver() {
    }

    /** Takes the property's value as the name when it is one. */
    public static void tryProperty(String key) {
        String value = SystemPropertyReader.read(key);
        if (isValidName(value)) {
            setName(value);
        }
    }

    /** A name is a non-blank text that is not a placeholder such as "unknown". */
    public static boolean isValidName(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        return !trimmed.isEmpty() && !trimmed.equalsIgnoreCase("unknown") && !trimmed.equalsIgnoreCase("null");
    }

    public static void setName(String name) {
        marketName = name.trim();
    }
}
