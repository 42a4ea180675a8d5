/*
 * Where an accessibility event came from: its package, its class (an activity or view class name,
 * or null) and its event type.
 */
package unnamed;

public final class EventSource {
    public final String packageName;
    public final String className;
    public final int eventType;
    /** The event's kind as window tracking reads it; null for other event types. */
    public final WindowType type;

    public EventSource(String packageName, String className, int eventType) {
        this.packageName = packageName;
        this.className = className;
        this.eventType = eventType;
        this.type = WindowType.of(eventType);
    }

    @Override
    public final String toString() {
        return "EventSource(packageName=" + this.packageName + ", className=" + this.className + ", eventType=" + this.eventType + ")";
    }
}
