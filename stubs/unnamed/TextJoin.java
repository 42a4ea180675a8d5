/* Stand-in for the string concatenation Kotlin's compiler emits for a three-part template, under another name. */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String prefix, String value, String suffix) {
        return gj3.o(prefix, value, suffix);
    }
}
