/*
 * The accessibility service's event dispatcher, built on the first event the service accepts. It
 * keeps its own copy of each event (the system recycles the one it passed once
 * onAccessibilityEvent returns). Window events go through the window tracking (DispatchRunnable
 * kind 1: which component each window shows; another one starts a new page), and a window-state
 * change reports the window's component as the top activity (kind 0). The event, held with its
 * source and times, then goes on to the match host.
 */
package unnamed;

import android.content.ComponentName;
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
        EventSource source = new EventSource(packageName, className != null ? className.toString() : null, eventType);
        AccessibilityEventHolder holder = new AccessibilityEventHolder(source, event.getEventTime(), SystemClock.uptimeMillis(), AccessibilityEvent.obtain(event), null);
        if (source.type != null) {
            new DispatchRunnable(holder, this.host, event, (byte) 1).supply();
            ComponentKey window = this.host.eventQueue.find(event.getWindowId(), packageName);
            if (source.type == WindowType.State && window != null) {
                if (window.className != null) {
                    new DispatchRunnable(new ComponentName(window.packageName, window.className), DispatcherHolder2.holder.getValue(), Suspension.getMarker(), (byte) 0).supply();
                } else {
                    TopActivity.log(window.packageName, null, null, null, null, null, "EventDispatcher.dispatch", 60);
                }
            }
        }
        this.host.onEvent(holder);
    }
}
