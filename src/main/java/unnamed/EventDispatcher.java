/*
 * The accessibility service's event dispatcher, built on the first event the service accepts. It
 * keeps its own copy of each event (the system recycles the one it passed once
 * onAccessibilityEvent returns), notes the foreground activity from window-state changes, and
 * hands the event, held with its source and times, on to the match host.
 */
package unnamed;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;

public final class EventDispatcher {
    public final ServiceBridge service;
    public final AndroidMatchHost host;

    public EventDispatcher(ServiceBridge service) {
        this.service = service;
        this.host = new AndroidMatchHost(service);
    }

    public final void dispatch(AccessibilityEvent event) {
        // Events without a package (some system windows) name nothing to match against.
        if (event == null || event.getPackageName() == null) {
            return;
        }
        String packageName = event.getPackageName().toString();
        CharSequence className = event.getClassName();
        int eventType = event.getEventType();
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && className != null) {
            TopActivity.update(packageName, className.toString());
        }
        EventSource source = new EventSource(packageName, className != null ? className.toString() : null, eventType);
        this.host.onEvent(new AccessibilityEventHolder(source, event.getEventTime(), SystemClock.uptimeMillis(), AccessibilityEvent.obtain(event), null));
    }
}
