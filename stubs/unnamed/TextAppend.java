/* Stand-in for the appends Kotlin's compiler emits for a string template, under another name. */
package unnamed;

public final class TextAppend {
    private TextAppend() {
    }

    public static void append4(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
