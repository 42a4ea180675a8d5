/* Stand-in for the content lambda of a Compose lazy layout, by kind; the renderer is not rebuilt, so it does nothing when run. */
package unnamed;

import kotlin.Unit;

public final class d0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final fi2 itemFactory;
    public final fj2 provider;
    public final byte kind;

    public d0(fi2 itemFactory, fj2 provider, byte kind) {
        this.itemFactory = itemFactory;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return Unit.INSTANCE;
    }
}
