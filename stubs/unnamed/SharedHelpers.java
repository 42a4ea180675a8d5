/*
 * Stand-in for more of the hash and text steps of Kotlin data classes, under a second class name
 * the first commit uses: hashStep folds an int field into a running hash, appendPair appends two
 * int fields with their labels; close closes an AutoCloseable.
 */
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** (hash + value) * factor. */
    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** Appends first, the label, second and the next label. */
    public static void appendPair(StringBuilder builder, int first, String label, int second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Closes the closeable. */
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
