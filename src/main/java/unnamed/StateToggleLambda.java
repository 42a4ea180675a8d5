/*
 * Suspend block that toggles a ScanSession's event-bus subscription, with type choosing the
 * direction. create copies the session and type into a fresh instance for a new continuation, and
 * invoke runs that copy at once. invokeSuspend never suspends: it stores or clears
 * session.subscriber and launches the actual subscribe or unsubscribe call on the session's scope.
 */
package unnamed;

import kotlin.Unit;

public final class StateToggleLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte type;
    public final ScanSession session;

    public StateToggleLambda(ScanSession scanSession, Continuation2 continuation, byte b) {
        // The arity of 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuation);
        this.type = b;
        this.session = scanSession;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        ScanSession scanSession = this.session;
        switch (this.type) {
            case 0:
                return new StateToggleLambda(scanSession, continuation, (byte) 0);
            default:
                return new StateToggleLambda(scanSession, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 continuation = (Continuation2) obj2;
        switch (this.type) {
            case 0:
                ((StateToggleLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((StateToggleLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    // Type 0 subscribes the session to its event bus, any other type unsubscribes it.
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScanSession scanSession = this.session;
        switch (this.type) {
            case 0:
                CoroutineUtil.throwOnFailure(obj);
                // Subscribing again while a subscriber exists does nothing. The field is set even
                // when bus is null, so a later unsubscribe still clears it without launching
                // anything.
                if (scanSession.subscriber == null) {
                    Subscriber subscriber = new Subscriber();
                    EventBus eventBus = scanSession.bus;
                    if (eventBus != null) {
                        // The launch is not awaited, so subscriber is assigned right after it is
                        // started.
                        CoroutineUtil.launch(scanSession.scope(), null, null, new SuspendCall(eventBus, subscriber, null, (byte) 2), 3);
                    }
                    scanSession.subscriber = subscriber;
                }
                return unit;
            default:
                CoroutineUtil.throwOnFailure(obj);
                Subscriber subscriber2 = scanSession.subscriber;
                // With no current subscriber there is nothing to unsubscribe, and the call is a
                // no-op.
                if (subscriber2 != null) {
                    Unsubscriber unsubscriber = new Unsubscriber(subscriber2);
                    EventBus eventBus2 = scanSession.bus;
                    if (eventBus2 != null) {
                        // The Unsubscriber wraps the existing subscriber, and the field is cleared
                        // without waiting for the launched call.
                        CoroutineUtil.launch(scanSession.scope(), null, null, new SuspendCall(eventBus2, unsubscriber, null, (byte) 3), 3);
                    }
                    scanSession.subscriber = null;
                }
                return unit;
        }
    }
}
