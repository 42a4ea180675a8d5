/*
 * Fixed overflow state for a flow layout that always clips and needs no minimum lines or
 * cross-axis size to show a collapse indicator. All instances are equal and share one hash.
 */
package unnamed;

public final class FlowLayoutOverflow {
	@Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowLayoutOverflow)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31*31, so the hash equals Clip's hash folded with two zero fields: (h*31+0)*31+0
        // = h*961.
        return OverflowType.Clip.hashCode() * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlowLayoutOverflowState(type=");
        sb.append(OverflowType.Clip);
        sb.append(", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)");
        return sb.toString();
    }

    // The measured sizes are computed but not kept.
    public final void measureOverflow(MeasurableItem placeable, MeasurableItem collapsedSizeDelegate, long constraints) {
        // Constraints are first oriented to a horizontal main axis. Each non-null item is then
        // measured at the maximum main size, and its cross size is taken at that main size. The
        // two sizes are packed into one long.
        long offset = ListFactory.orientedConstraints(constraints, Orientation.Horizontal);
        if (placeable != null) {
            int textOutSize = placeable.mainAxisSize(SizeUtils.maxSize(offset));
            long sizeOfA = OverflowItem.pack(textOutSize, placeable.crossAxisSize(textOutSize));
            new OverflowItem(sizeOfA);
        }
        if (collapsedSizeDelegate != null) {
            int textOutSize = collapsedSizeDelegate.mainAxisSize(SizeUtils.maxSize(offset));
            long sizeOfA = OverflowItem.pack(textOutSize, collapsedSizeDelegate.crossAxisSize(textOutSize));
            new OverflowItem(sizeOfA);
        }
    }
}
