/*
 * Builds the standard Base64 alphabet once at class load by passing it through
 * Authenticator.encode and keeping the resulting bytes in standardAlphabet.
 */
package unnamed;

public abstract class Base64 {

    public static final byte[] standardAlphabet;

    static {
        ByteSequenceFactory p = ByteSequenceFactory.INSTANCE;
        standardAlphabet = Authenticator.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // URL-safe alphabet: encoded, but the result is not kept
        Authenticator.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
