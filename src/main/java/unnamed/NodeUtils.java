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
}
