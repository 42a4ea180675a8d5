/* Stand-in for Kotlin's CharSequence.contains(other, ignoreCase) (StringsKt). */
package unnamed;

public final class StringsJVM {
    private StringsJVM() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
