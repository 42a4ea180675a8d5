/* Stand-in for a bundled library's function of a double to a double ((Double) -> Double). */
package unnamed;

public interface DoubleMapper {
    double map(double value);
}
