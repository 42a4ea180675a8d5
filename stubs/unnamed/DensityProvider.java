/* Stand-in: Compose's Density, the scope that converts between dp and pixels: its density and font scale, and toPx. */
package unnamed;

public interface DensityProvider {
    float getDensity();

    float getFontScale();

    /** A dp value in pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
