/* Stand-in for Kotlin's string-template building reached through this name: finish is Language.joinWith. */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, String text, char last) {
        return Language.joinWith(builder, text, last);
    }
}
