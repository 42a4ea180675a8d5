/* Stand-in for kotlinx.coroutines' EventLoopImplBase (Task names it too): the served event loop (internal to the library), run on the thread e0 gives. */
package unnamed;

public abstract class EventLoopImplBase extends kotlinx.coroutines.EventLoopImplBase implements Task {
    public abstract Thread e0();

    @Override
    protected Thread getThread() {
        return e0();
    }
}
