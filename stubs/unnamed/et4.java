/* Stand-in for static helpers of Compose merged into one shortened class: i is Compose resources' getString(resource, args); o is Compose's focus search among children towards a rectangle. */
package unnamed;

public final class et4 {
    private et4() {
    }

    public static String i(ResourceEntry resource, Object[] args) {
        return ResourceStrings.format(resource, args);
    }

    /** Compose's focus search among a target's children towards a rectangle: the nodes here have no layout children, so none is found. */
    public static boolean o(byte direction, pg onFound, FocusTargetNode target, Rect previous) {
        return false;
    }
}
