/* The automator's live automation session, null while none runs. */
package unnamed;

public final class AutomatorSessions {
    public static final StateCell<Object> session = new StateCell<>(null);

    private AutomatorSessions() {
    }
}
