/* Stand-in for WindowMetricsCalculator of APIs before 30 (M). */
package unnamed;

public final class pn3 extends WindowMetricsSource {
    public static final pn3 M = new pn3();
}
