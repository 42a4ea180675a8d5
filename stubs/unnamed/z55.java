/* Stand-in for Kotlin's StringsKt.replace(old, new) under a shortened name. Its one caller (AdRecordFormatter) nests four calls, and the real call's ignoreCase argument would fall on lines that don't name it. */
package unnamed;

public final class z55 {
    private z55() {
    }

    /** replace(old, new): every occurrence of oldValue in text replaced by newValue. */
    public static String B(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
