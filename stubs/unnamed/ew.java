/* Stand-in for WindowMetricsCalculator of API 30 to 33 (n). */
package unnamed;

public final class ew extends WindowMetricsSource {
    public static final ew n = new ew();
}
