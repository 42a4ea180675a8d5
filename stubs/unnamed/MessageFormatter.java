/*
 * Stand-in for the hash and text steps Kotlin's compiler emits for data classes, which the first
 * commit reaches through this one class: hashBoolean and mixLong fold a field into a running hash,
 * finishString and appendLongAndFinish end a toString.
 */
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** (hash + the flag's hash) * factor. */
    public static int hashBoolean(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    /** hashBoolean under the name Pick calls it by. */
    public static int mix(int hash, int factor, boolean flag) {
        return hashBoolean(hash, factor, flag);
    }

    /** (hash + the long's hash) * factor. */
    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** mixLong under the name NodeReadMetric calls. */
    public static int hashCombine(int hash, int factor, long value) {
        return mixLong(hash, factor, value);
    }

    /** A string template of a prefix, a long and a suffix. */
    public static String concatWithLong(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }

    /** Appends the value and the closing text, and gives the string. */
    public static String finishString(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** Appends the long and the closing text, and gives the string. */
    public static String appendLongAndFinish(long value, String close, StringBuilder builder) {
        return builder.append(value).append(close).toString();
    }

    /** appendLongAndFinish under the name NodeMetricSnapshot calls. */
    public static String appendWithLong(long value, String close, StringBuilder builder) {
        return appendLongAndFinish(value, close, builder);
    }

    /** The two parts joined, as a string template gives them. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** The three parts joined, as a string template gives them. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The start of a string template: the first part, the long and two more parts. */
    public static StringBuilder start(long value, String first, String second, String third) {
        return new StringBuilder(first).append(value).append(second).append(third);
    }

    /** The end of a string template: two last parts, and the string. */
    public static String finish(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** A string template of a text, a value and a closing text. */
    public static String enclose(String a, String b, String c) {
        return a + b + c;
    }

    /** Kotlin's String.format(template, arg). */
    public static String format(String template, Object arg) {
        return String.format(template, arg);
    }

    /** Kotlin's error(value): fails with the value as its message. */
    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    /** Compose's Key(code) for five codes whose keys are not kept. */
    public static void check(int a, int b, int c, int d, int e) {
        for (int code : new int[]{a, b, c, d, e}) {
            MaskFactory.maskOf(code);
        }
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /** (hash + the float's hash) * factor. */
    public static int mixFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return mixFloatHash(value, hash, factor);
    }

    public static int hashLong(int hash, int factor, long value) {
        return mixLong(hash, factor, value);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String close) {
        return finishString(builder, value, close);
    }

    public static String append(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
