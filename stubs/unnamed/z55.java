/* Stand-in for Kotlin's string helpers (StringsKt: replace and startsWith) under a shortened name. */
package unnamed;

public final class z55 {
    private z55() {
    }

    /** replace(old, new): every occurrence of oldValue in text replaced by newValue. */
    public static String B(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean D(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean v(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
