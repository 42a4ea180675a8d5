/*
 * A channel flow subclass with two constructors: one applies a bitmask of defaults, and copy()
 * uses the other to rebuild the flow with a new context, buffer size and overflow mode on the same
 * scope.
 */
package unnamed;

public final class ChannelFlowView extends ChannelFlowBase {

    /**
     * Bit 2 substitutes DispatcherDefaults.DEFAULT, bit 4 forces a buffer size of -3, and bit 8
     * forces SUSPEND. For example, a mask of 6 replaces the dispatcher and buffer size but keeps
     * the overflowMode passed in.
     */
    public ChannelFlowView(Scope scope, Dispatcher dispatcher, int bufferSize, OverflowMode overflowMode, int defaultMask) {
        super(scope,
                (defaultMask & 2) != 0 ? DispatcherDefaults.DEFAULT : dispatcher,
                (defaultMask & 4) != 0 ? -3 : bufferSize,
                (defaultMask & 8) != 0 ? OverflowMode.SUSPEND : overflowMode);
    }

    @Override
    public BufferedFlow copy(ExecutionContext context, int bufferSize, OverflowMode overflowMode) {
        return new ChannelFlowView(scope, context, bufferSize, overflowMode);
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    public ChannelFlowView(Scope scope, ExecutionContext context, int bufferSize, OverflowMode overflowMode) {
        super(scope, context, bufferSize, overflowMode);
    }
}
