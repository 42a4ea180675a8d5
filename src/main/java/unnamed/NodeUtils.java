/* The nodes the service took from events and still holds (the 64 latest, newest last): track notes one. */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayDeque;

public final class NodeUtils {
    public static final ArrayDeque<AccessibilityNodeInfo> tracked = new ArrayDeque<>();

    private NodeUtils() {
    }

    public static synchronized void track(AccessibilityNodeInfo node) {
        if (tracked.size() == 64) {
            tracked.removeFirst();
        }
        tracked.addLast(node);
    }

    /** Compose's requireCoordinator of a node. */
    public static LayoutPoint pointOf(Layer layer, int kind) {
        return layer.coordinator;
    }

    /** Compose's requireLayoutNode of a node. */
    public static Page pageOf(Object node) {
        return ((Layer) node).page;
    }

    /** pageOf under the name the semantics hit-test source calls. */
    public static Page requireLayout(ModifierNode node) {
        return pageOf(node);
    }

    /** A packed Offset. */
    public static long pack(nc3 offset) {
        return offset.a;
    }
}
