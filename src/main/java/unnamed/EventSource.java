/*
 * Where an accessibility event came from: its package, its class (an activity or view class name,
 * or null) and its event type.
 */
package unnamed;

public final class EventSource {
    public final String packageName;
    public final String className;
    public final int eventType;

    public EventSource(String packageName, String className, int eventType) {
        this.packageName = packageName;
        this.className = className;
        this.eventType = eventType;
    }

    @Override
    public final String toString() {
        return "EventSource(packageName=" + this.packageName + ", className=" + this.className + ", eventType=" + this.eventType + ")";
    }
}
