/* Stand-in for kotlinx.coroutines' NotCompleted: the state of a cancellable continuation that has not completed. */
package unnamed;

public interface PendingState {
}
