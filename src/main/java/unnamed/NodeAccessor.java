/*
 * Reads one value from an accessibility node on demand, chosen by kind. Kind 0 returns the node's
 * parent, which can be null. Kind 1 refreshes the node and returns the boxed boolean result of
 * refresh(). Any other kind returns the node itself.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAccessor implements ValueProvider2 {
    public final byte kind;
    public final AccessibilityNodeInfo node;

    public NodeAccessor(AccessibilityNodeInfo accessibilityNodeInfo, byte b) {
        this.kind = b;
        this.node = accessibilityNodeInfo;
    }

    @Override
    public final Object supply() {
        byte b = this.kind;
        AccessibilityNodeInfo accessibilityNodeInfo = this.node;
        switch (b) {
            case 0:
                return accessibilityNodeInfo.getParent();
            case 1:
                return accessibilityNodeInfo.refresh();
            default:
                return accessibilityNodeInfo;
        }
    }
}
