/* Stand-in: Compose's Density, the scope that converts between dp and pixels. */
package unnamed;

public interface DensityProvider {
}
