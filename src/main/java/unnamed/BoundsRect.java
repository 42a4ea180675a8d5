/*
 * Named rectangle whose bounds sit in a state holder, so setBounds can replace them after
 * construction. Every edge getter reads the current bounds through bounds(). Equality compares
 * only the current bounds, and so does the hash, while the string form also uses the name.
 */
package unnamed;

public final class BoundsRect implements ByteSizeMeasurer {
    public final String name;
    public final SharedState boundsState;

    public BoundsRect(IntBounds bounds, String name) {
        this.name = name;
        // The initial bounds seed the state, and every later read and write goes through it.
        this.boundsState = StateFactory.createState(bounds);
    }

    @Override
    public final int getBottom(DensityProvider density) {
        // Density and layout direction are ignored, so the raw stored edge is returned.
        return this.bounds().bottom;
    }

    @Override
    public final int getTop(DensityProvider density) {
        return this.bounds().top;
    }

    @Override
    public final int getRight(DensityProvider density, LayoutDirectionMode layoutDirection) {
        return this.bounds().right;
    }

    @Override
    public final int getLeft(DensityProvider density, LayoutDirectionMode layoutDirection) {
        return this.bounds().left;
    }

    public final IntBounds bounds() {
        return (IntBounds) this.boundsState.getValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BoundsRect)) {
            return false;
        }
        // The name takes no part in this comparison.
        return ObjectUtil.areEqual(this.bounds(), ((BoundsRect) object).bounds());
    }

    public final void setBounds(IntBounds bounds) {
        this.boundsState.setValue(bounds);
    }

    @Override
    public final int hashCode() {
        // Depends only on the current bounds, matching equals.
        return java.util.Objects.hashCode(this.bounds());
    }

    @Override
    public final String toString() {
        // With name "pad" and bounds 0, 0, 10, 20, the result is "pad(left=0, top=0, right=10,
        // bottom=20)".
        int left = this.bounds().left;
        int top = this.bounds().top;
        int right = this.bounds().right;
        int bottom = this.bounds().bottom;
        return new StringBuilder(this.name)
                .append("(left=")
                .append(left)
                .append(", top=")
                .append(top)
                .append(", right=")
                .append(right)
                .append(", bottom=")
                .append(bottom)
                .append(")")
                .toString();
    }
}
