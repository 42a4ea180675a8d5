/* Stand-in for WindowMetricsCalculator of API 34 and up (n). */
package unnamed;

public final class zo0 extends WindowMetricsSource {
    public static final zo0 n = new zo0();
}
