/*
 * Wraps state whose resolved form is built on first use. The constructor registers a lazy
 * initializer, and every accessor forces it and works on the same ResolvedState. currentState and
 * asStateRef hand out that object, while get and supply read its current value.
 */
package unnamed;

import java.util.Objects;

public class LazyStateHolder extends StateHolderBase implements StateSource {
    public final og2 lazyDelegate;

    public LazyStateHolder(CallableOwner owner, String name, Object initialValue, StateOptions options) {
        // The null checks on owner and options run before the superclass constructor.
        super(Objects.requireNonNull(owner), name, initialValue, Objects.requireNonNull(options));

        StateInitializer first = new StateInitializer(this, (byte) 0);
        LazyThreadSafety mode = LazyThreadSafety.PUBLICATION;
        this.lazyDelegate = AppUtils.lazy(mode, first);

        AppUtils.lazy(mode, new StateInitializer(this, (byte) 1));
    }

    @Override
    public final BaseView currentState() {
        return (ResolvedState) this.lazyDelegate.getValue();
    }

    @Override
    public final Object supply() {
        return get();
    }

    @Override
    public final Object get() {
        return ((ResolvedState) this.lazyDelegate.getValue()).read();
    }

    @Override
    public final StateRef asStateRef() {
        return (ResolvedState) this.lazyDelegate.getValue();
    }
}
