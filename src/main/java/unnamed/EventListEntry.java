/* An entry of EventService's list: the event it shows (a), whose key (a.a) the list keys it by. */
package unnamed;

public final class EventListEntry {
    public final Event a;

    public EventListEntry(Event event) {
        this.a = event;
    }

    /** An event of the list and its key. */
    public static final class Event {
        public final Object a;

        public Event(Object key) {
            this.a = key;
        }
    }
}
