/*
 * A parsed selector: segments joined by combinators, as in
 * FrameLayout[childCount<3] << TextView[text="Skip"]. The first segment is the target; each
 * combinator leads from the node its left segment matched to the related nodes where the segment
 * on its right has to match. match returns the target when the whole chain holds, and query
 * yields the matches among the candidates below a node.
 */
package unnamed;

import java.util.List;

public final class Selector {
    public final String source;
    public final List<SelectorSegment> segments;
    public final List<Combinator> combinators;
    public final FastQueryInfo fastQueryInfo;

    public Selector(String source, List<SelectorSegment> segments, List<Combinator> combinators, FastQueryInfo fastQueryInfo) {
        this.source = source;
        this.segments = segments;
        this.combinators = combinators;
        this.fastQueryInfo = fastQueryInfo;
    }

    /** Parses the selector text; a malformed one throws SelectorSyntaxException. */
    public static Selector parse(String source) {
        return new SelectorParser(source).parse();
    }

    /** The node itself when it is a target of this selector, else null. */
    public Object match(Object node, ResultExt tree, QueryConfig config, QueryLogger logger) {
        if (!segments.get(0).matches(node, tree)) {
            return null;
        }
        return matchFrom(0, node, tree) ? node : null;
    }

    private boolean matchFrom(int index, Object node, ResultExt tree) {
        if (index == combinators.size()) {
            return true;
        }
        for (Object related : combinators.get(index).select(new ElementRef(node), tree, segments.get(index + 1))) {
            if (matchFrom(index + 1, related, tree)) {
                return true;
            }
        }
        return false;
    }

    /** The targets among the candidates from the node, found lazily by a CandidateScanner. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.sequences.Sequence<Object> query(Object node, ResultExt tree, QueryConfig config, QueryLogger logger) {
        CandidateScanner scanner = new CandidateScanner(config, this, logger, node, tree);
        return new MultiSourceIterable((kotlin.jvm.functions.Function2<Object, Object, Object>)
            (scope, continuation) -> scanner.invoke((SequenceScope) scope, (kotlin.coroutines.Continuation) continuation), (byte) 4);
    }

    @Override
    public String toString() {
        return source;
    }
}
