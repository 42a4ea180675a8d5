/* Stand-in: a callback's subscription to an event, with the token it was registered under (ActionWrapper's kind 1). */
package unnamed;

public final class EventSubscription {
    public final Object token;
    public final Callback callback;
    public final Event event;

    public EventSubscription(Object token, Callback callback, Event event) {
        this.token = token;
        this.callback = callback;
        this.event = event;
    }
}
