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
}
