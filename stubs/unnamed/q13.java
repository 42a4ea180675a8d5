/* Stand-in for Compose's currentValueOf of a node (s), under a shortened class name. */
package unnamed;

public final class q13 {
    private q13() {
    }

    /** Compose's currentValueOf(local) for a node: the nodes here are in no composition, so no value is provided (null). */
    public static Object s(mo0 node, Object local) {
        return null;
    }
}
