/*
 * Stand-in for the hash and text helpers of Kotlin data classes that the first commit reaches
 * through this one class: combineHash and hash are steps of a data class's hashCode, startBuilder,
 * appendFields and finish of its toString.
 */
package unnamed;

public final class Language {
    private Language() {
    }

    /** (hash + value) * factor: folds an int field into a data class's running hash. */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** (hash + the string's hash) * factor: folds a String field into a data class's running hash. */
    public static int hash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The start of a data class's toString: the five parts one after another. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Four more parts of a data class's toString. */
    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The end of a data class's toString: three last parts, and the string. */
    public static String finish(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** A string template: the parts' texts one after another. */
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
