package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** DistinctUntilChangedCollector's emit and its SuspendCallContinuation frame through a real suspension. */
public class CoroutineFrameTest {
    private final List<Object> delivered = new ArrayList<>();
    private Continuation pending;
    private Object completed;

    private final SuspendConsumer suspendingDelegate = (value, continuation) -> {
        delivered.add(value);
        pending = continuation;
        return CoroutineState.COROUTINE_SUSPENDED;
    };

    private Continuation2 completion(CoroutineContext context, CountDownLatch done) {
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                completed = result;
                done.countDown();
            }
        };
    }

    @Test
    public void emitSuspendsInTheDelegateAndResumesToItsCompletion() {
        SubscriptionRef last = new SubscriptionRef();
        last.value = BuiltinSerializers.UNSET;
        DistinctUntilChangedCollector collector = new DistinctUntilChangedCollector(new DistinctSource() { }, last, suspendingDelegate);
        CountDownLatch done = new CountDownLatch(1);

        assertSame(CoroutineState.COROUTINE_SUSPENDED, collector.emit("a", completion(EmptyCoroutineContext.INSTANCE, done)));
        assertNull(completed);
        pending.resume(Unit.INSTANCE);
        assertSame(Unit.INSTANCE, completed);

        // The same value again is dropped without reaching the delegate; a new one goes on.
        assertSame(Unit.INSTANCE, collector.emit("a", completion(EmptyCoroutineContext.INSTANCE, done)));
        collector.emit("b", completion(EmptyCoroutineContext.INSTANCE, done));
        assertEquals(List.of("a", "b"), delivered);
    }

    @Test
    public void aFailureResumedIntoTheCapturingModeIsStoredAndPassedOn() {
        SubscriptionRef failure = new SubscriptionRef();
        DistinctUntilChangedCollector collector = new DistinctUntilChangedCollector(suspendingDelegate, failure);
        CountDownLatch done = new CountDownLatch(1);
        collector.emit("x", completion(EmptyCoroutineContext.INSTANCE, done));

        IllegalStateException error = new IllegalStateException("downstream failed");
        pending.resumeWith(CoroutineUtil.failure(error));
        assertSame(error, failure.value);
        assertSame(error, assertThrows(IllegalStateException.class, () -> CoroutineUtil.throwOnFailure(completed)));
    }
}
