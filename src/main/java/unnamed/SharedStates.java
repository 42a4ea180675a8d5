/*
 * Three process-wide shared states. derivedState is built from activeState, so it must stay
 * declared after it, or static initialisation would pass null.
 */
package unnamed;

public abstract class SharedStates {

    public static final SharedState pendingState = StateFactory.create();
    public static final SharedState activeState = StateFactory.create();
    public static final SharedState derivedState = StateFactory.derive(activeState);
}
