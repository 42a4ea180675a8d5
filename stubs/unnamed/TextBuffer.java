/* Stand-in for a Compose text buffer: a cursor, anchors' offsets and moves by a distance. */
package unnamed;

public final class TextBuffer {
    public int cursor;
    public final java.util.HashMap<Anchor, Integer> anchors = new java.util.HashMap<>();
    public final java.util.List<Span> spans = new java.util.ArrayList<>();

    public int offsetOf(Anchor anchor) {
        Integer offset = anchors.get(anchor);
        return offset != null ? offset : 0;
    }

    public void moveBy(int distance) {
        cursor += distance;
    }
}
