/*
 * One class stands in for five different composable callbacks, told apart by the kind byte set in
 * the constructor. Each constructor stores its inputs in the same fields (target, argument, extra,
 * changedBits) in its own layout. invoke switches on kind, casts the fields back, and forwards the
 * call with the Composer and a mask from ResultHolder.mask. The changed argument is only checked
 * to be an Integer and is never read.
 */
package unnamed;

import kotlin.Unit;

public final class TaggedInvoker implements HeaderSink {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final int changedBits;
    public final Object extra;

    // Kind 0: target is the block, extra its second argument
    public TaggedInvoker(final Invoker block, final Object arg, final Object extra, final int changedBits) {
        this.kind = 0;
        this.target = block;
        this.argument = arg;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    // Kind 1: target is the renderer
    public TaggedInvoker(final Renderer renderer, final Object arg, final int changedBits, final Object extra, final int unused) {
        this.kind = 1;
        this.target = renderer;
        this.argument = arg;
        this.changedBits = changedBits;
        this.extra = extra;
    }

    // Kind 2: extra holds the scope, target the block
    public TaggedInvoker(final Object arg, final int changedBits, final Scope scope, final Invoker block, final int unused) {
        this.kind = 2;
        this.argument = arg;
        this.changedBits = changedBits;
        this.extra = scope;
        this.target = block;
    }

    // Kinds 3 and 4: extra holds the Binder or Adapter, target the block
    public TaggedInvoker(final Bindable bindable, final Object arg, final Invoker block, final int changedBits, final byte kind) {
        // The caller supplies kind here. Any value other than 0 to 3 falls to the default branch,
        // which treats extra as an Adapter.
        this.kind = kind;
        this.extra = bindable;
        this.argument = arg;
        this.target = block;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte kind = this.kind;
        int changedBits = this.changedBits;
        Object argument = this.argument;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;

        switch (kind) {
            case 0: {
                Invoker block = (Invoker) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Kind 0 ORs 1 into the result of mask, so the block always receives a value with
                // the low bit set.
                block.invokeBlock(argument, extra, composer, ResultHolder.mask(changedBits) | 1);
                return unit;
            }
            case 1: {
                Renderer renderer = (Renderer) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Kind 1 builds the mask from a fixed 1 and passes changedBits to Delays.render as
                // a separate argument.
                int mask = ResultHolder.mask(1);
                Delays.render(renderer, this.argument, this.changedBits, this.extra, composer, mask);
                return unit;
            }
            case 2: {
                Scope scope = (Scope) extra;
                Invoker block = (Invoker) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Kind 2 likewise builds the mask from a fixed 3073 and passes changedBits as its
                // own argument.
                int mask = ResultHolder.mask(3073);
                TypeBase.dispatch(this.argument, this.changedBits, scope, block, composer, mask);
                return unit;
            }
            case 3: {
                Binder binder = (Binder) extra;
                Invoker block = (Invoker) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Kinds 3 and 4 OR the 1 into changedBits before masking, while kind 0 ORs it into
                // the result after masking.
                binder.bind(argument, block, composer, ResultHolder.mask(changedBits | 1));
                return unit;
            }
            default: {
                Adapter adapter = (Adapter) extra;
                Invoker block = (Invoker) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                adapter.bind(argument, block, composer, ResultHolder.mask(changedBits | 1));
                return unit;
            }
        }
    }
}
