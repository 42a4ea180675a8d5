/* Stand-in for the effect that wires a Compose lazy layout's prefetch to its scheduler; the renderer is not rebuilt, so it does nothing when run. */
package unnamed;

import kotlin.Unit;

public final class sm0 implements cg1 {
    public final LazyLayoutPrefetchState prefetchState;
    public final fi2 itemFactory;
    public final h65 stateHolder;
    public final PrefetchScheduler scheduler;
    public final byte kind;

    public sm0(LazyLayoutPrefetchState prefetchState, fi2 itemFactory, h65 stateHolder, PrefetchScheduler scheduler, byte kind) {
        this.prefetchState = prefetchState;
        this.itemFactory = itemFactory;
        this.stateHolder = stateHolder;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object G(Object scope) {
        return Unit.INSTANCE;
    }
}
