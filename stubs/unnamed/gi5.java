/* Stand-in for the modifier element that adds a Compose lazy layout's prefetch to its layout. */
package unnamed;

public final class gi5 {
    public final LazyLayoutPrefetchState prefetchState;

    public gi5(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }
}
