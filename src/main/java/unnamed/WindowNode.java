/* The root node of a window the service read, with the window's id (null for the active window). */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class WindowNode {
    public final AccessibilityNodeInfo root;
    public final Integer windowId;

    public WindowNode(AccessibilityNodeInfo root, Integer windowId) {
        this.root = root;
        this.windowId = windowId;
    }
}
