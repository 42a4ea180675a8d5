/* Stand-in for Compose helpers under a second name DispatchRunnable calls: they hand on to ComposeHelpers, which holds them. */
package unnamed;

public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static IntRect roundToIntRect(Rect rect) {
        return ComposeHelpers.roundToIntRect(rect);
    }

    public static java.util.List collectSpans(TextBuffer buffer, Object from, int to, Object filter) {
        return ComposeHelpers.collectSpans(buffer, from, to, filter);
    }
}
