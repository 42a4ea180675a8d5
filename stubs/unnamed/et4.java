/* Stand-in for Kotlin's sequence builder under a shortened name: n is iterator { block }; i is Compose resources' getString(resource, args), merged into it; o is Compose's focus search among children towards a rectangle. */
package unnamed;

public final class et4 {
    private et4() {
    }

    public static String i(ResourceEntry resource, Object[] args) {
        return ResourceStrings.format(resource, args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ct4 n(kotlin.jvm.functions.Function2 block) {
        return new ct4(kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) block));
    }

    /** Compose's focus search among a target's children towards a rectangle: the nodes here have no layout children, so none is found. */
    public static boolean o(byte direction, pg onFound, FocusTargetNode target, Rect previous) {
        return false;
    }
}
