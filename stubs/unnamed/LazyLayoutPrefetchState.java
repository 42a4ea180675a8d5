/* Stand-in for Compose's LazyLayoutPrefetchState, the prefetch state of a lazy layout. */
package unnamed;

public class LazyLayoutPrefetchState {
}
