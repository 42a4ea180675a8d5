/*
 * Owns one AccessibilityEvent together with its source, time window and optional timeout. close
 * returns the event to the platform pool.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHolder implements AutoCloseable {
    public final EventSource source;
    public final long startTimeMs;
    public final long endTimeMs;
    public final Long timeoutMs;
    public final int windowId;
    public AccessibilityEvent event;

    public AccessibilityEventHolder(EventSource source, long j, long j2, AccessibilityEvent accessibilityEvent, Long l) {
        this.source = source;
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.timeoutMs = l;
        // windowId is copied at construction so it stays readable after close sets the event to
        // null.
        this.windowId = accessibilityEvent.getWindowId();
        this.event = accessibilityEvent;
    }

    @Override
    public final void close() {
        // The lock and the null check mean repeated or concurrent closes recycle the event at most
        // once.
        synchronized (this) {
            AccessibilityEvent accessibilityEvent = this.event;
            if (accessibilityEvent != null) {
                accessibilityEvent.recycle();
            }
            this.event = null;
        }
    }
}
