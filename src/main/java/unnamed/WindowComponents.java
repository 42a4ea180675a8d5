/*
 * The component each window showed last, by window id (the 32 windows seen last): find gives a
 * window's component when it belongs to the package asked for, and remember notes a window's
 * component and tells whether it changed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WindowComponents {
    private final LinkedHashMap<Integer, ComponentKey> byWindow = new LinkedHashMap<Integer, ComponentKey>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, ComponentKey> eldest) {
            return size() > 32;
        }
    };

    public final synchronized ComponentKey find(int windowId, String packageName) {
        ComponentKey key = this.byWindow.get(windowId);
        return key != null && ObjectUtil.areEqual(key.packageName, packageName) ? key : null;
    }

    public final synchronized boolean remember(int windowId, ComponentKey key) {
        ComponentKey previous = this.byWindow.put(windowId, key);
        Suspension.noteWindow(key);
        return !key.equals(previous);
    }
}
