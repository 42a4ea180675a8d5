/* Stand-in for the string and hash helpers Kotlin's compiler emits for data classes, under a shortened name. */
package unnamed;

public final class gj3 {
    private gj3() {
    }

    /** Folds a boolean into a data-class hash: (hash + flag's hash) * factor. */
    public static int e(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    /** Concatenates prefix, value and suffix. */
    public static String o(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The end of a data class's toString: a field's text and the closing text, and the string. */
    public static String q(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Folds a float into a data-class hash: (hash + value's hash) * factor. */
    public static int c(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
