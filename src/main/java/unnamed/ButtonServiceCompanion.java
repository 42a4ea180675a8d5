/* The snapshot-button service's companion: its running flag. */
package unnamed;

public final class ButtonServiceCompanion {
    public final StateCell<Boolean> isRunning = new StateCell<>(Boolean.FALSE);
}
