/*
 * Stand-in for kotlinx.coroutines' ChannelFlowOperator: a flow (the first commit types it Scope)
 * collected in a context through a buffer of the size and overflow policy given; copy makes one
 * with other settings and getScope gives the upstream flow. A size of -3 (Channel.OPTIONAL_CHANNEL)
 * asks for no buffer of its own, so the default (BUFFERED, -2) is used.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public abstract class ChannelFlowBase extends BufferedFlow {
    public final Scope scope;

    public ChannelFlowBase(Scope scope, CoroutineContext context, int bufferSize, OverflowMode overflowMode) {
        super((Flow) scope, null, context, bufferSize == -3 ? -2 : bufferSize, overflowMode.policy());
        this.scope = scope;
    }

    public abstract BufferedFlow copy(ExecutionContext context, int bufferSize, OverflowMode overflowMode);

    public abstract Scope getScope();
}
