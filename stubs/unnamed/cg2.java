/* Stand-in for a Compose state holder: its flag state (g) and optional callback (c). */
package unnamed;

public final class cg2 {
    public final StateCell<Boolean> g = new StateCell<>(Boolean.FALSE);
    public we0 c;
}
