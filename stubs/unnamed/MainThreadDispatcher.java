/*
 * Stand-in for Compose's AndroidUiDispatcher: a dispatcher that runs its blocks on the main
 * thread through a handler, with clock, the frame clock tied to the main thread's Choreographer.
 * Compose's renderer is not rebuilt: the clock only stands in the coroutine context under its key.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainThreadDispatcher extends CoroutineDispatcher {
    /** The companion through which the shared main-thread dispatcher is reached. */
    public static final Object shared = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameClock clock;

    public MainThreadDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.clock = new FrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** Compose's AndroidUiFrameClock: the frame clock of the main thread's Choreographer. */
    public static final class FrameClock extends AbstractCoroutineContextElement {
        public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
        };

        public final Choreographer choreographer;

        public FrameClock(Choreographer choreographer) {
            super(KEY);
            this.choreographer = choreographer;
        }
    }
}
