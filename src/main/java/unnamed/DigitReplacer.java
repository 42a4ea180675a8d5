/*
 * Replaces one decimal digit in a string with the decimal text of a function applied to that
 * digit's value, keeping the rest of the string.
 */
package unnamed;

public abstract class DigitReplacer {
    public static final String ZERO_DIGIT = StringUtils.repeat("0", 6);

    /**
     * Example: "a7b" at index 1 with a doubling transform gives 7, then "14", then "a14b", so the
     * result can grow.
     */
    public static final String replaceDigit(String text, int index, Function1 transform) {
        int flag = index + 1;
        int digit = Character.digit(text.charAt(index), 10);
        String result;
        if (digit >= 0) {
            String replaced = String.valueOf(((Number) transform.invoke(digit)).intValue());
            StringBuilder sb;
            if (flag >= index) {
                sb = new StringBuilder();
                sb.append(text, 0, index);
                sb.append((CharSequence) replaced);
                sb.append(text, flag, text.length());
            } else {
                Logger.reject(Language.format("End index (", flag, ") is less than start index (", index, ")."));
                sb = null;
            }
            result = sb.toString();
        } else {
            // A non-digit goes to Logger.rejectArgument and null is returned.
            Logger.rejectArgument(Language.format("Char ", text.charAt(index), " is not a decimal digit"));
            result = null;
        }
        return result;
    }
}
