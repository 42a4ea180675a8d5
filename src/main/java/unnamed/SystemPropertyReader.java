/* Reads a system property (android.os.SystemProperties); an unset or unreadable property is the empty string. */
package unnamed;

public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String read(String key) {
        try {
            return android.os.SystemProperties.get(key, "");
        } catch (RuntimeException e) {
            return "";
        }
    }
}
