/* Stand-in for kotlinx.coroutines' EventLoopImplBase under its shortened name (Task names it too): the served event loop, run on the thread e0 gives. */
package unnamed;

public abstract class c31 extends kotlinx.coroutines.EventLoopImplBase implements Task {
    public abstract Thread e0();

    @Override
    protected Thread getThread() {
        return e0();
    }
}
