/* Stand-in: an event a callback subscribes to (ActionWrapper's kind 1). */
package unnamed;

public interface Event {
}
