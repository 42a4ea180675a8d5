/* Stand-in: the callback of an event subscription. */
package unnamed;

public interface Callback {
}
