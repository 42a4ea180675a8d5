/* Stand-in for WindowMetricsCalculator of API 34 and up (n). */
package unnamed;

public final class WindowMetricsSourceApi34 extends WindowMetricsSource {
    public static final WindowMetricsSourceApi34 n = new WindowMetricsSourceApi34();
}
