/*
 * One trace of a selector query: the node it started from, the matched node and rule when known,
 * the reason, the selector's text and a detail message.
 */
package unnamed;

public final class QueryTrace {
    public final Object node;
    public final Object matched;
    public final Object rule;
    public final TraceReason reason;
    public final String selector;
    public final String detail;

    public QueryTrace(Object node, Object matched, Object rule, TraceReason reason, String selector, String detail) {
        this.node = node;
        this.matched = matched;
        this.rule = rule;
        this.reason = reason;
        this.selector = selector;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "QueryTrace(reason=" + reason + ", selector=" + selector + ", node=" + node + ", matched=" + matched
            + ", rule=" + rule + ", detail=" + detail + ")";
    }
}
