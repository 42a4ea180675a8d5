/* Stand-in for Kotlin's string helpers (StringsKt) under a shortened name. */
package unnamed;

public final class s55 {
    private s55() {
    }

    /** take(n): the first n characters of the text, or all of it when shorter. */
    public static String u0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
