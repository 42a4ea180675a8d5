/* Stand-in for the spans collected from a Compose text buffer and what its source has left. */
package unnamed;

public final class SpanResult {
    public final java.util.List spans;
    public final Object remaining;

    public SpanResult(java.util.List spans, Object remaining) {
        this.spans = spans;
        this.remaining = remaining;
    }
}
