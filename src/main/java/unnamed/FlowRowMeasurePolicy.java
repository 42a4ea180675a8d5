/*
 * Measure policy for a horizontal flow layout, where items fill a line and then wrap to the next.
 * It stores the arrangements, alignment, spacings and overflow policy and hands horizontal
 * placement to the horizontal arrangement. measure packs its inputs into a FlowMeasureContext for
 * the scope's layout call. equals, hashCode and toString cover the stored fields plus fixed values
 * for orientation and the unlimited item and line limits. computeMainAxisSize runs the
 * line-breaking loop by itself to size the content for a given maximum line length.
 */
package unnamed;

import java.util.List;

public final class FlowRowMeasurePolicy implements MeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final CrossAxisAlignment crossAxisAlignment;
    public final FlowLayoutOverflow overflow;
    public final float mainAxisSpacing;
    public final float crossAxisArrangementSpacing;

    public FlowRowMeasurePolicy(
        HorizontalArrangement horizontalArrangement,
        VerticalArrangement verticalArrangement,
        float mainAxisSpacing,
        CrossAxisAlignment crossAxisAlignment,
        float crossAxisArrangementSpacing,
        FlowLayoutOverflow overflow
    ) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisArrangementSpacing = crossAxisArrangementSpacing;
        this.overflow = overflow;
    }

    @Override
    public final void placeHorizontally(int totalWidth, int[] sizes, int[] outPositions, LayoutScope scope) {
        // The layout direction comes from the scope, so the arrangement decides how it applies;
        // the positions are written into outPositions.
        this.horizontalArrangement.arrange(scope, totalWidth, sizes, scope.getLayoutDirection(), outPositions);
    }

    @Override
    public final long childConstraints(int width, int index, int totalHeight, boolean crossAxis) {
        ConstraintsHolder defaults = ConstraintsDefaults.INSTANCE;
        // Both branches take the same four values; crossAxis only chooses between
        // Constraints.create and ConstraintsUtil.createWithDirection.
        if (!crossAxis) {
            return Constraints.create(width, index, 0, totalHeight);
        }
        return ConstraintsUtil.createWithDirection(width, index, 0, totalHeight);
    }

    @Override
    public final int minIntrinsicMainAxisSize(IntrinsicMeasurable intrinsicMeasurable) {
        return intrinsicMeasurable.getMinIntrinsicMainAxisSize();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlowRowMeasurePolicy)) {
            return false;
        }
        FlowRowMeasurePolicy other = (FlowRowMeasurePolicy) o;
        if (!this.horizontalArrangement.equals(other.horizontalArrangement)) return false;
        if (!this.verticalArrangement.equals(other.verticalArrangement)) return false;
        if (!DpSize.compare(this.mainAxisSpacing, other.mainAxisSpacing)) return false;
        if (!this.crossAxisAlignment.equals(other.crossAxisAlignment)) return false;
        if (!DpSize.compare(this.crossAxisArrangementSpacing, other.crossAxisArrangementSpacing)) return false;
        return ObjectUtil.equal(this.overflow, other.overflow);
    }

    @Override
    public final int maxIntrinsicMainAxisSize(IntrinsicMeasurable intrinsicMeasurable) {
        return intrinsicMeasurable.getMaxIntrinsicMainAxisSize();
    }

    /**
     * Fields are mixed in the order equals compares them. The two spacings use different hash
     * helpers, while equals compares both through DpSize.compare.
     */
    @Override
    public final int hashCode() {
        // 38161 is the hash seed of isHorizontal = true
        int h = (this.horizontalArrangement.hashCode() + 38161) * 31;
        h = (this.verticalArrangement.hashCode() + h) * 31;
        h = MessageFormatter.mixFloatHash(this.mainAxisSpacing, h, 31);
        h = (this.crossAxisAlignment.alignment.hashCode() + h) * 31;
        h = (Float.hashCode(this.crossAxisArrangementSpacing) + h) * 31;
        h = (h + Integer.MAX_VALUE) * 31; // maxItemsInMainAxis
        h = (h + Integer.MAX_VALUE) * 31; // maxLines
        return this.overflow.hashCode() + h;
    }

    @Override
    public final MeasureResult measure(
        IntrinsicMeasurable[] measurables,
        LayoutScope scope,
        int[] intParams,
        int width,
        int height,
        int[] extraParams,
        int lineIndex,
        int startIndex,
        int endIndex
    ) {
        // The context captures every argument plus this policy and a fixed left-to-right
        // direction. scope.layout receives it with width, height and EmptyHolder.MAP.
        FlowMeasureContext ctx = new FlowMeasureContext(
            extraParams, lineIndex, startIndex, endIndex, measurables, this, height, LayoutDirectionMode.Ltr, intParams
        );
        return scope.layout(width, height, EmptyHolder.MAP, ctx);
    }

    @Override
    public final String toString() {
        String mainSpacing = DpSize.format(this.mainAxisSpacing);
        String crossSpacing = DpSize.format(this.crossAxisArrangementSpacing);
        return "FlowMeasurePolicy(isHorizontal=true, horizontalArrangement=" + this.horizontalArrangement +
               ", verticalArrangement=" + this.verticalArrangement +
               ", mainAxisSpacing=" + mainSpacing +
               ", crossAxisAlignment=" + this.crossAxisAlignment +
               ", crossAxisArrangementSpacing=" + crossSpacing +
               ", maxItemsInMainAxis=2147483647, maxLines=2147483647, overflow=" + this.overflow + ')';
    }

    // Lays the items out line by line and returns the upper half of the packed result
    public static int computeMainAxisSize(
        List placeables,
        int maxMainAxis,
        int crossSpacing,
        int mainSpacing,
        FlowLayoutOverflow overflow
    ) {
        long result = PackedSize.pack(0, 0);
        if (!placeables.isEmpty()) {
            // A line may be up to maxMainAxis long and the content may grow without limit across
            // lines. FlowLayoutState combines this with the overflow policy and both spacings.
            long constraints = Constraints.create(0, maxMainAxis, 0, Integer.MAX_VALUE);
            FlowLayoutState state = new FlowLayoutState(overflow, constraints, crossSpacing, mainSpacing);

            // The first item is measured before the loop, and each pass then measures the item
            // after the current one. The next item's sizes are therefore always known when the
            // state decides whether the current item ends a line.
            Placeable firstPlaceable = (Placeable) CollectionUtil.getOrNull(0, placeables);
            int mainSize;
            int crossSize;
            if (firstPlaceable != null) {
                mainSize = firstPlaceable.mainAxisSize(maxMainAxis);
                crossSize = firstPlaceable.crossAxisSize(mainSize);
            } else {
                mainSize = 0;
                crossSize = 0;
            }

            boolean hasNext = placeables.size() > 1;
            long cs = PackedSize.pack(maxMainAxis, Integer.MAX_VALUE);
            PackedSize packedFirst = firstPlaceable == null ? null : new PackedSize(PackedSize.pack(crossSize, mainSize));
            int mainAxisUsed = 0;

            // If the state already reports the last line before any item is counted, the loop is
            // skipped and the result stays pack(0, 0).
            if (!state.computeStep(hasNext, 0, cs, packedFirst, 0, 0, 0, false, false).lastLine) {
                int count = placeables.size();
                int remaining = maxMainAxis;
                int lineIndex = 0;
                int crossSizeMax = 0;
                int index = 0;
                int finalEndIndex = 0;
                int startIdx = 0;

                while (index < count) {
                    // The current item's length along the line is taken from what is left of the
                    // line, and the line's extent across lines grows to the largest item seen so
                    // far.
                    remaining -= crossSize;
                    int nextIndex = index + 1;
                    crossSizeMax = Math.max(crossSizeMax, mainSize);

                    Placeable nextPlaceable = (Placeable) CollectionUtil.getOrNull(nextIndex, placeables);
                    if (nextPlaceable != null) {
                        mainSize = nextPlaceable.mainAxisSize(maxMainAxis);
                        // The spacing is added here so the next subtraction from remaining also
                        // covers the gap before that item.
                        crossSize = nextPlaceable.crossAxisSize(mainSize) + crossSpacing;
                    } else {
                        mainSize = 0;
                        crossSize = 0;
                    }

                    // hasMore is true only when another item exists beyond the one just measured.
                    boolean hasMore = index + 2 < placeables.size();
                    index = nextIndex;
                    int itemsInLine = index - startIdx;
                    long lineCS = PackedSize.pack(remaining, Integer.MAX_VALUE);
                    PackedSize packedNext = nextPlaceable == null ? null : new PackedSize(PackedSize.pack(crossSize, mainSize));
                    FlowStep step = state.computeStep(hasMore, itemsInLine, lineCS, packedNext, lineIndex, mainAxisUsed, crossSizeMax, false, false);

                    // On a line break, the finished line's largest extent plus mainSpacing is
                    // added to the running total. The leading gap is taken off the next item
                    // because it now starts a line. remaining, startIdx and crossSizeMax are
                    // reset, unless the step marks the last line, in which case the loop stops
                    // with index as the end.
                    if (step.placed) {
                        mainAxisUsed = crossSizeMax + mainSpacing + mainAxisUsed;
                        state.place(step, nextPlaceable != null, lineIndex, mainAxisUsed, remaining, itemsInLine);
                        crossSize -= crossSpacing;
                        lineIndex++;
                        if (step.lastLine) {
                            finalEndIndex = index;
                            break;
                        }
                        remaining = maxMainAxis;
                        startIdx = index;
                        crossSizeMax = 0;
                    }
                    finalEndIndex = index;
                }

                // Every placed line added one mainSpacing, so one is subtracted to drop the
                // trailing gap. Example: lines of extent 10 and 20 with mainSpacing 4 give
                // 10+4+20+4 = 38, and 34 is packed with the end index.
                result = PackedSize.pack(mainAxisUsed - mainSpacing, finalEndIndex);
            } else {
                overflow.getClass();
            }
        }

        // Keeps only the upper 32 bits of the packed pair and drops the end index.
        return (int) (result >> 32);
    }
}
