/* Stand-in for the int step of a Kotlin data class's hashCode under another class name. */
package unnamed;

public final class IntHashes {
    private IntHashes() {
    }

    /** (hash + value) * factor. */
    public static int combine(int hash, int factor, int value) {
        return (hash + value) * factor;
    }
}
