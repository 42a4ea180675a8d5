/* Stand-in for more hashCode and toString steps of Kotlin data classes, under a second class name. */
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + value) * factor: folds an int field into the running hash. */
    public static int combineIntHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Appends a long field's value and the next field's label. */
    public static void appendLongField(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }
}
