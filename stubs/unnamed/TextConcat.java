/* Stand-in for the string concatenation Kotlin's compiler emits for string templates, under another name. */
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix, the number, then suffix. */
    public static String intBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + b + c + d. */
    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** a + b + c. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** The builder's text with a and b appended. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
