/* Stand-in for WindowMetricsCalculator's decorator: b is the density compat helper it passes on. */
package unnamed;

public final class vx5 {
    public final Object b = new Object();
}
