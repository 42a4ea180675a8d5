/*
 * Layout modifier that answers intrinsic-height queries with the child's intrinsic minimum or
 * maximum size, chosen by sizeMode, and passes width queries straight through. measure asks for
 * the same chosen size, builds constraints from it, and can combine them with the incoming ones.
 * It then measures the child and reports exactly the child's measured size.
 */
package unnamed;

public final class IntrinsicSizeNode extends LayoutModifierNode implements LayoutModifier {

    public IntrinsicSize sizeMode;
    public boolean enforceConstraints;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.sizeMode == IntrinsicSize.Min ? intrinsicMeasurable.minSize(i) : intrinsicMeasurable.maxSize(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return this.sizeMode == IntrinsicSize.Min ? intrinsicMeasurable.minSize(i) : intrinsicMeasurable.maxSize(i);
    }

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // The intrinsic query gets the extent read from the incoming constraints j. Min selects
        // minSize, and any other mode selects maxSize.
        int i = this.sizeMode == IntrinsicSize.Min ? intrinsicMeasurable.minSize(ConstraintUtil.extent(j)) : intrinsicMeasurable.maxSize(ConstraintUtil.extent(j));
        // A negative intrinsic result is clamped to 0 before it is packed.
        if (i < 0) {
            i = 0;
        }
        if (i < 0) {
            Preconditions.require("width must be >= 0");
        }
        // Packs constraints that use the chosen size i as both bounds, together with the open
        // range from 0 to Integer.MAX_VALUE.
        long numberPacked = MathUtil.constrain(i, i, 0, Integer.MAX_VALUE);
        if (this.enforceConstraints) {
            // Only with enforceConstraints are the packed constraints combined with the incoming j
            // through MathUtil.merge. Otherwise the child sees only the packed ones.
            numberPacked = MathUtil.merge(j, numberPacked);
        }
        PlaceableResult placeableResultMeasure = intrinsicMeasurable.measure(numberPacked);
        int i2 = placeableResultMeasure.width;
        int i3 = placeableResultMeasure.height;
        // The placement block wraps the measured placeable. The result carries no alignment lines.
        PlaceableLambda placement = new PlaceableLambda(placeableResultMeasure, (byte) 2);
        return layoutScope.layout(i2, i3, MapUtil.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }
}
