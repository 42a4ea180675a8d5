/*
 * The privileged context in use (current, null while none is connected); holder and state are the
 * same cell under the names other code reads it by. Work captured with a context compares it with this one to
 * tell whether it is still current.
 */
package unnamed;

public final class DispatcherHolder2 {
    public static final StateCell<GestureDispatcher> current = new StateCell<>(null);
    public static final StateCell<GestureDispatcher> holder = current;
    public static final StateCell<GestureDispatcher> state = current;

    private DispatcherHolder2() {
    }

    /** A frame's re-entry into a suspend call whose body the first commit doesn't hold (CoroutineUtil.resumed). */
    public static Object run(Object value, ContinuationState5 frame) {
        return CoroutineUtil.resumed(frame.result);
    }
}
