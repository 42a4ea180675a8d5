/* Stand-in for kotlinx.coroutines' Active: the state of a cancellable continuation still waiting for its result. */
package unnamed;

public final class ActiveState implements PendingState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
