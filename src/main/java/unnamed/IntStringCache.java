/*
 * Fills a lookup table once, at class initialization, so callers can index it instead of
 * converting small ints; strings[42] is "42".
 */
package unnamed;

public abstract class IntStringCache {
    // Decimal strings for the values 0 to 1023.
    public static final String[] strings;

    static {
        String[] strArr = new String[1024];
        for (int i = 0; i < 1024; i++) {
            strArr[i] = String.valueOf(i);
        }
        strings = strArr;
    }
}
