/* Stand-in for Kotlin's SequencesKt under a shortened name: y is map, D toSet, B toList, s drop, w joinToString. */
package unnamed;

public final class dt4 {
    private dt4() {
    }

    public static kotlin.sequences.Sequence y(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return kotlin.sequences.SequencesKt.map(sequence, transform);
    }

    public static java.util.Set D(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toSet(sequence);
    }

    public static kotlin.sequences.Sequence s(kotlin.sequences.Sequence sequence, int n) {
        return kotlin.sequences.SequencesKt.drop(sequence, n);
    }

    public static String w(kotlin.sequences.Sequence sequence, String separator) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }

    public static java.util.List B(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
