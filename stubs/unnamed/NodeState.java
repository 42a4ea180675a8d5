/* Stand-in for the state of Compose's scrollable content node: its viewport, the queued bring-into-view requests and a pending focused area. */
package unnamed;

public final class NodeState {
    public long viewportSize = -1L;
    public long offset;
    public final RequestQueue requests = new RequestQueue();
    public boolean pendingFocus;
    public kotlin.jvm.functions.Function0<Object> focusedBounds = () -> null;

    public long getOffset() {
        return offset;
    }

    /** The offset that brings the rectangle's origin into this node's coordinates. */
    public long toLocal(Rect rect, long offset, long origin) {
        return offset;
    }

    /** Whether the rectangle lies within the viewport. */
    public static boolean isVisible(NodeState state, Rect bounds, long offset, long size, int mask) {
        if (state.viewportSize == -1L) {
            return true;
        }
        float width = (float) (state.viewportSize >> 32);
        float height = (float) (int) state.viewportSize;
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height;
    }

    /** How far the content must scroll to show the box; zero when nothing is pending. */
    public Object scrollDelta(Box box, long offset) {
        return 0f;
    }
}
