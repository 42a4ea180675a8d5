/*
 * Writes a string as a double-quoted literal with backslash escapes, using tables built once in
 * the static block. a maps each character code below 93 to its escape text, or null. b holds a
 * nonzero marker for exactly the codes that a escapes.
 */
package unnamed;

public abstract class JsonStringEscapes {
    // Escape sequence per character code, null where no escaping is needed.
    public static final String[] a;
    public static final byte[] b;

    static {
        // Size 93 stops at code 92, the backslash, which is the highest code that gets an escape.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + b(i >> 12) + b(i >> 8) + b(i >> 4) + b(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        a = strArr;
        byte[] bArr = new byte[128];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        b = bArr;
    }

    // Lowercase hex digit of the lowest four bits.
    public static final char b(int i) {
        int i2 = i & 15;
        // Adds 48 for values 0 to 9 and 87 for 10 to 15, so 11 becomes 98, which is 'b'.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    public static final void a(StringBuilder sb, String str) {
        sb.append('\"');
        int length = str.length();
        int i = 0;
        // i marks the start of the run not yet copied. Each escaped char appends the run before it
        // and then its escape, so plain text is copied in slices.
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = str.charAt(i2);
            String[] strArr = JsonStringEscapes.a;
            if (cCharAt < strArr.length && strArr[cCharAt] != null) {
                sb.append((CharSequence) str, i, i2).append(strArr[cCharAt]);
                i = i2 + 1;
            }
        }
        // i stays 0 only if nothing was escaped, in which case the whole string is appended at
        // once.
        if (i != 0) {
            sb.append((CharSequence) str, i, str.length());
        } else {
            sb.append((CharSequence) str);
        }
        sb.append('\"');
    }
}
