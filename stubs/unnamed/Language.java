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
    /** A string template of four parts. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** (hash + the value's hash) * factor: folds a field into a data class's running hash. */
    public static int hashCombine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** (hash + the string's hash) * factor: folds a String field into a data class's running hash. */
    public static int hash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** The start of a data class's toString: the five parts one after another. */
    /** The same step as hash, under the name MatchDebugResult calls. */
    public static int hashString(int hash, int factor, String value) {
        return hash(hash, factor, value);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** combineHash under the name BackupSubsItem calls. */
    public static int hashInt(int value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    /** The start of a data class's toString: the first field's label, its long value and the next label. */
    public static StringBuilder startBuilder(String label, String next, long value) {
        return new StringBuilder(label).append(value).append(next);
    }

    /** A long field of a data class's toString, with its label and the next label. */
    public static void appendLongField(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    /** Four more parts of a data class's toString. */
    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The end of a data class's toString: three last parts, and the string. */
    public static String finish(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** The start of a string template: the five parts one after another (startBuilder under another name). */
    public static StringBuilder builderWithStrings(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** Four more parts of a string template (appendFields under another name). */
    public static void appendStrings(StringBuilder builder, String a, String b, String c, String d) {
        appendFields(builder, a, b, c, d);
    }

    /** The end of a string template: three last parts, and the string. */
    public static String appendStringsToString(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** The end of a data class's toString: a Boolean field and the closing text, and the string. */
    public static String appendAndBuild(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** A text and its closing character, and the string. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A string template: the parts' texts one after another. */
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The start of a data class's toString: the first label, the long and the next label. */
    public static StringBuilder builderWithLong(String label, String nextLabel, long value) {
        return new StringBuilder(label).append(value).append(nextLabel);
    }

    /** Appends a label, a long and the next label. */
    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }

    /** hash under its shortened name d: folds a String field into a data class's running hash. */
    public static int d(int hash, int factor, String value) {
        return hash(hash, factor, value);
    }

    /** combineHash under its shortened name c: folds an int field into a data class's running hash. */
    public static int c(int value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    /** startBuilder under its shortened name u. */
    public static StringBuilder u(String a, String b, String c, String d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** The qualifier set of a resource file in the given language (Compose resources' LanguageQualifier). */
    public static java.util.Set<ResourceQualifier> of(String language) {
        return java.util.Collections.singleton(new LanguageQualifier(language));
    }

    /** of under the name StringResourceFactory3 calls. */
    public static java.util.Set<ResourceQualifier> qualifiersFor(String language) {
        return of(language);
    }

    /** The builder's text with text and then the character appended. */
    public static String joinWith(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    /** combineHash under the name Pick calls it by. */
    public static int combine(int value, int hash, int factor) {
        return combineHash(value, hash, factor);
    }

    /** Appends the int and the closing text, and gives the string (the end of a data class's toString). */
    public static String appendTail(StringBuilder builder, int value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static int mix(int hash, int factor, String value) {
        return hash(hash, factor, value);
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return join(a, b, c, d, e);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendField(StringBuilder builder, String text, char last) {
        return joinWith(builder, text, last);
    }
}
