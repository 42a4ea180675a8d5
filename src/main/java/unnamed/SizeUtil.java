/*
 * A width and a height packed into one long: the width in the high 32 bits, the height in the low;
 * quote writes a string as a JSON literal.
 */
package unnamed;

public final class SizeUtil {
    private SizeUtil() {
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** A string as a JSON string literal, quoted and escaped; null gives null. */
    public static String quote(String value) {
        return value == null ? "null" : kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value).toString();
    }
}
