/* Stand-in for androidx.core's NotificationCompat text limit: a notification text cut to 5120 characters. */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static CharSequence wrap(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** Kotlin's String.take(n): the first n characters. */
    public static String take(String text, int n) {
        return text.length() > n ? text.substring(0, n) : text;
    }
}
