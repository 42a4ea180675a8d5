/* Stand-in for Kotlin's string helpers (StringsKt) under a shortened name. */
package unnamed;

public final class s55 {
    private s55() {
    }

    /** removePrefix(prefix): the text without the prefix when it starts with it. */
    public static String c0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** indexOf(char, startIndex) with Kotlin's default-argument mask (ignoreCase false): -1 when absent. */
    public static int Q(String text, char c, int startIndex, int mask) {
        return text.indexOf(c, startIndex);
    }

    /** take(n): the first n characters of the text, or all of it when shorter. */
    public static String u0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** trim(): the text without the whitespace at its two ends. */
    public static CharSequence v0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** substringBefore(delimiter): the text before the first delimiter, or all of it when there is none. */
    public static String r0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** split(delimiters) with Kotlin's default-argument mask (ignoreCase false, no limit). */
    public static java.util.List g0(String text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(other, ignoreCase). */
    public static boolean G(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean H(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** isBlank(). */
    public static boolean T(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
