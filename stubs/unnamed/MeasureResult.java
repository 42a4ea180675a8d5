/* Stand-in: Compose's MeasureResult, a measured size with its placement. */
package unnamed;

public interface MeasureResult {
}
