/*
 * A Function1 bound to a GestureSession whose kind byte picks the action. Kind 0 marks the session
 * finished and completes its completion; any other kind forwards a Gesture to the session's
 * listener.
 */
package unnamed;

import kotlin.Unit;

public final class SessionCallback implements Function1 {
    public final byte kind; // 0: completion, otherwise: event
    public final GestureSession owner;

    public SessionCallback(GestureSession owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        GestureSession session = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                session.finished = true;
                session.completion.complete();
                return unit;
            }
            default: {
                Gesture gesture = (Gesture) obj;
                Listener listener = session.listener;
                float x = session.focusX;
                float y = session.focusY;
                GestureContext context = gesture.getContext();
                long t = context.getTime();
                // The focus update and the listener call run under the context's lock. The finally
                // releases the lock and restores the time read beforehand, even if the listener
                // throws.
                context.getLock().lock();
                try {
                    ((Transform) context.target).setFocus(x, y, 0L);
                    listener.onEvent(gesture);
                } finally {
                    context.getLock().unlock();
                    context.restoreTime(t);
                }
                return unit;
            }
        }
    }
}
