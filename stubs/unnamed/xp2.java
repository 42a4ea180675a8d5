/* Stand-in: helpers the first commit reaches through this shortened name. */
package unnamed;

public final class xp2 {
    /** A string template of four parts. */
    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    private xp2() {
    }

    /** Folds a String into a data-class hash: (hash + value's hash) * factor. */
    public static int d(int hash, int factor, String value) {
        return Language.hash(hash, factor, value);
    }
}
