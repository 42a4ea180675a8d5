/* Stand-in for the Compose scroll state that owns an animated scroll. */
package unnamed;

public interface ScrollOwner {
}
