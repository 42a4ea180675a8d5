/* Stand-in for WindowMetricsCalculator's holder: a itself, b the calculator. */
package unnamed;

public final class tx5 {
    public static final tx5 a = new tx5();
    public static final vx5 b = new vx5();

    private tx5() {
    }
}
