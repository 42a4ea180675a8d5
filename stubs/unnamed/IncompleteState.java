/* Stand-in for kotlinx.coroutines' NotCompleted state marker (a PendingState), as CancellableWaiter.state gives it while the continuation is active. */
package unnamed;

public final class IncompleteState implements PendingState {
    public static final IncompleteState INSTANCE = new IncompleteState();

    private IncompleteState() {
    }
}
