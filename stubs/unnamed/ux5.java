/* Stand-in for WindowMetricsCalculator's companion (a). */
package unnamed;

public final class ux5 {
    public static final ux5 a = new ux5();

    private ux5() {
    }
}
