/* Stand-in for Compose's scroll dispatcher: dispatches a delta from a source and gives back what was consumed. */
package unnamed;

public interface ScrollDispatcher {
    float dispatch(ScrollSource source, float delta);
}
