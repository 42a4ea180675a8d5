/* Stand-in for Compose helpers ComposeHelpers lacks: rounding a Rect to an IntRect, and the spans of a text buffer up to an offset. */
package unnamed;

public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static IntRect roundToIntRect(Rect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static java.util.List collectSpans(TextBuffer buffer, Object from, int to, Object filter) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Span span : buffer.spans) {
            if (span.start <= to) {
                result.add(span);
            }
        }
        return result;
    }
}
