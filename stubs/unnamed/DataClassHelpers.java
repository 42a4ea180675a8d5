/* Stand-in for the hashCode and toString steps of Kotlin data classes that the first commit reaches through this class. */
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (hash + the long's hash) * factor: folds a long field into the running hash. */
    public static int combineLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the last field's value and the closing text, and gives the string. */
    public static String appendLongAndClose(long value, String close, StringBuilder builder) {
        return builder.append(value).append(close).toString();
    }
}
