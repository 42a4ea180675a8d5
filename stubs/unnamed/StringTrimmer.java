/* Stands in for Kotlin's string trimming that the first commit reaches through this one class. */
package unnamed;

public final class StringTrimmer {
    private StringTrimmer() {
    }

    /** Kotlin's CharSequence.trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Kotlin's CharSequence.isBlank(): empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** requireNotNull: the value, which must have been found. */
    public static Object ensurePresent(Object value, String name) {
        if (value == null) {
            throw new IllegalStateException(name + " is not found");
        }
        return value;
    }
}
