/* Stand-in for the string concatenation Kotlin's compiler emits for string templates, under the name the first commit calls it by. */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** prefix, value, then suffix. */
    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A string template of four parts. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
