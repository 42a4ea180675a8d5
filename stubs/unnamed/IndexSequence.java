/* Stand-in for the index sequence of ktor CIO's header map: the indices of its entries, also as the generator block (b) that yields them. */
package unnamed;

public final class IndexSequence implements kotlin.sequences.Sequence<Integer> {
    public final java.util.List<Integer> indices;
    public final kotlin.jvm.functions.Function2 b;

    public IndexSequence(java.util.List<Integer> indices) {
        this.indices = indices;
        this.b = (scope, continuation) -> ((kotlin.sequences.SequenceScope) scope).yieldAll(indices.iterator(), (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return indices.iterator();
    }
}
