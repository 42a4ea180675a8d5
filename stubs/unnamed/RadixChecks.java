/* Stand-in for Kotlin's checkRadix (kotlin.text), under the name the first commit calls it by. */
package unnamed;

public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
