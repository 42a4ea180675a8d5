/* Stand-in: helpers the first commit reaches through this shortened name; v is Language.of. */
package unnamed;

import java.util.Set;

public final class xp2 {
    /** A string template of four parts. */
    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    private xp2() {
    }

    public static Set<ResourceQualifier> v(String language) {
        return Language.of(language);
    }

    /** Folds a String into a data-class hash: (hash + value's hash) * factor. */
    public static int d(int hash, int factor, String value) {
        return Language.hash(hash, factor, value);
    }
}
