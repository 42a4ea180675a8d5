/* Stand-in for the modifier element that adds a Compose lazy layout's prefetch to its layout. */
package unnamed;

public final class gi5 {
    public final pi2 prefetchState;

    public gi5(pi2 prefetchState) {
        this.prefetchState = prefetchState;
    }
}
