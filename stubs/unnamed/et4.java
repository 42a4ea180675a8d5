/* Stand-in for Kotlin's sequence builder under a shortened name: n is iterator { block }. */
package unnamed;

public final class et4 {
    private et4() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ct4 n(fg1 block) {
        return new ct4(kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) block));
    }
}
