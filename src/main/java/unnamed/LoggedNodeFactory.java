/* Takes the snapshot of a node for a log (a); the depth and index of the node are kept out. */
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class LoggedNodeFactory {
    private LoggedNodeFactory() {
    }

    public static LoggedNode a(AccessibilityNodeInfo node, int depth, int index) {
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        return new LoggedNode(node.getViewIdResourceName(), node.getClassName() != null ? node.getClassName().toString() : null,
                node.getText() != null ? node.getText().toString() : null,
                node.getContentDescription() != null ? node.getContentDescription().toString() : null, bounds.toShortString());
    }
}
