/* Stand-in for Kotlin's String helpers (StringsKt) under the name some first-commit files call them by. */
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Kotlin's String.removeSuffix(suffix). */
    public static String removeSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
