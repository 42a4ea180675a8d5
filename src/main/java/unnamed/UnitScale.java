/*
 * Supplies a fixed density and font scale of 1, so values pass through unscaled.
 */
package unnamed;

public final class UnitScale implements ScreenDensity {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
