/* Stand-in for the string template Kotlin's compiler builds for a data class's toString with one long field. */
package unnamed;

public final class StringFormats {
    private StringFormats() {
    }

    /** The prefix, the long and the suffix one after another. */
    public static String wrapLong(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }
}
