/* How the system reports a dispatched gesture: cancelled before it ended, or completed. */
package unnamed;

public enum GestureResult {
    Cancelled,
    Completed
}
