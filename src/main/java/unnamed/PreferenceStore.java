/*
 * One settings value of the app, held in state; readers take state's value, writers replace it.
 */
package unnamed;

public final class PreferenceStore {
    public final StateCell state;

    public PreferenceStore(Object initial) {
        this.state = new StateCell(initial);
    }
}
