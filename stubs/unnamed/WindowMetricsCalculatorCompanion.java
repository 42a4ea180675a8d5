/* Stand-in for WindowMetricsCalculator's companion (a). */
package unnamed;

public final class WindowMetricsCalculatorCompanion {
    public static final WindowMetricsCalculatorCompanion a = new WindowMetricsCalculatorCompanion();

    private WindowMetricsCalculatorCompanion() {
    }
}
