/* Stand-in for Kotlin's ByteArray.toHexString(): the bytes as lowercase hex digits. */
package unnamed;

public final class HexUtil {
    private HexUtil() {
    }

    public static String encode(byte[] bytes) {
        return kotlin.text.HexExtensionsKt.toHexString(bytes, kotlin.text.HexFormat.Companion.getDefault());
    }
}
