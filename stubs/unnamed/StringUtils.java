/* Stand-in for Kotlin's string helpers that the first commit reaches through this one class. */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Kotlin's CharSequence.repeat(n). */
    public static String repeat(String text, int n) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    /** Kotlin's String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
