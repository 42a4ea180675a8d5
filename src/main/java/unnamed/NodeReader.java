/* Reads one node: where a node is read from (the service's active window, a window by id). */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public interface NodeReader {
    AccessibilityNodeInfo read();
}
