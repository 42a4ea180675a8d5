/*
 * Immutable rounded rectangle with float edges and four corner radii. Each radius is a long that
 * packs an x float in its high 32 bits and a y float in its low 32 bits, as toString's unpacking
 * shows.
 */
package unnamed;

public final class RoundRect {

    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final float top;
    public final float left;

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    static {
        CallableUtils.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        // Edges are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        // Radii are compared through PackedFloatUtil.
        if (this == other) return true;
        if (!(other instanceof RoundRect)) return false;
        RoundRect r = (RoundRect) other;
        return Float.compare(left, r.left) == 0
                && Float.compare(top, r.top) == 0
                && Float.compare(right, r.right) == 0
                && Float.compare(bottom, r.bottom) == 0
                && PackedFloatUtil.equals(topLeftRadius, r.topLeftRadius)
                && PackedFloatUtil.equals(topRightRadius, r.topRightRadius)
                && PackedFloatUtil.equals(bottomRightRadius, r.bottomRightRadius)
                && PackedFloatUtil.equals(bottomLeftRadius, r.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields into the hash with a multiplier of 31, in constructor order; the
        // bottom-left radius hash is added last without multiplying.
        int result = Float.hashCode(left) * 31;
        result = MessageFormatter.hashFloat(top, result, 31);
        result = MessageFormatter.hashFloat(right, result, 31);
        result = MessageFormatter.hashFloat(bottom, result, 31);
        result = MessageFormatter.hashLong(result, 31, topLeftRadius);
        result = MessageFormatter.hashLong(result, 31, topRightRadius);
        result = MessageFormatter.hashLong(result, 31, bottomRightRadius);
        return result + Long.hashCode(bottomLeftRadius);
    }

    @Override
    public final String toString() {
        String rect = MessageFormatter.appendAndBuild(new StringBuilder().append(FloatFormat.format(left)).append(", ").append(FloatFormat.format(top)).append(", ").append(FloatFormat.format(right)), ", ", FloatFormat.format(bottom));
        // Chooses one of three formats. If all four radii are equal and x equals y, a single
        // radius is printed. If all are equal but x differs from y, x and y are printed. Otherwise
        // each corner is printed. For example, every corner packing (4, 4) gives the single-radius
        // form.
        if (PackedFloatUtil.equals(topLeftRadius, topRightRadius) && PackedFloatUtil.equals(topRightRadius, bottomRightRadius) && PackedFloatUtil.equals(bottomRightRadius, bottomLeftRadius)) {
            if (Float.intBitsToFloat((int) (topLeftRadius >> 32)) == Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL))) {
                return Language.join("RoundRect(rect=", rect, ", radius=", FloatFormat.format(Float.intBitsToFloat((int) (topLeftRadius >> 32))), ")");
            }
            return MessageFormatter.appendAndBuild(Language.startBuilder("RoundRect(rect=", rect, ", x=", FloatFormat.format(Float.intBitsToFloat((int) (topLeftRadius >> 32))), ", y="), FloatFormat.format(Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL))), ")");
        }
        StringBuilder sb = Language.startBuilder("RoundRect(rect=", rect, ", topLeft=", PackedFloatUtil.toString(topLeftRadius), ", topRight=");
        Language.appendAll(sb, PackedFloatUtil.toString(topRightRadius), ", bottomRight=", PackedFloatUtil.toString(bottomRightRadius), ", bottomLeft=");
        return MessageFormatter.appendAndBuild(sb, PackedFloatUtil.toString(bottomLeftRadius), ")");
    }
}
