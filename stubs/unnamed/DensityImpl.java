/* Stand-in for Compose's Density (a DensityProvider, of the density and font scale it is made with): r turns a packed dp size into packed pixels, R a packed dp size into packed float pixels. */
package unnamed;

public final class DensityImpl implements DensityProvider {
    public final float density;
    private final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public long r(long size) {
        int width = (int) (size >> 32);
        int height = (int) size;
        return ((long) Math.round(width * density) << 32) | (Math.round(height * density) & 0xffffffffL);
    }

    public long R(long size) {
        float width = (int) (size >> 32) * density;
        float height = (int) size * density;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
