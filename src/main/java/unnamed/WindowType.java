/* The kind of an accessibility event as window tracking reads it: a window's state changed, or its content. */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public enum WindowType {
    State,
    Content;

    /** The kind of an event type; null for events of other types. */
    public static WindowType of(int eventType) {
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return State;
        }
        if (eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            return Content;
        }
        return null;
    }
}
