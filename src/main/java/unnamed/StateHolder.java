/* Whether the work that made a deferred task is still wanted: active until that work ends. */
package unnamed;

public class StateHolder {
    public volatile boolean active = true;
    /** A session's state as StateMachineTask resets it: held under lock, the pending and the active state (StateCell). */
    public final Object lock = new Object();
    public Object pendingState = new StateCell<Object>(null);
    public Object activeState = new StateCell<Object>(null);
}
