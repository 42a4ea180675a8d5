/*
 * Stand-in for kotlinx.coroutines' Deferred as a frame awaits it, passing its continuation; as a
 * ResultConsumer it completes a CompletableDeferred with the result delivered.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredResult implements ResultConsumer {
    public final Deferred<?> deferred;

    public DeferredResult(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    public Object await(Object continuation) {
        return deferred.await((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public void deliver(Object result) {
        ((kotlinx.coroutines.CompletableDeferred) deferred).complete(result);
    }
}
