/* Stand-in for a Kotlin sequence wrapper lambda under its shortened name: kind 4 gives the wrapped sequence's elements, kind 1 a list's (asSequence). */
package unnamed;

public final class lo implements kotlin.sequences.Sequence<Object> {
    public final kotlin.sequences.Sequence<Object> source;
    public final byte kind;

    public lo(kotlin.sequences.Sequence<Object> source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public lo(Iterable<Object> elements, byte kind) {
        this(kotlin.collections.CollectionsKt.asSequence(elements), kind);
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return source.iterator();
    }
}
