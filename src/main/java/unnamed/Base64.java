/*
 * Builds the standard Base64 alphabet once at class load by passing it through
 * ByteString.encodeUtf8 and keeping the resulting bytes in standardAlphabet.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64 {

    public static final byte[] standardAlphabet;

    static {
        ByteString.Companion p = ByteString.Companion;
        standardAlphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // URL-safe alphabet: encoded, but the result is not kept
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
