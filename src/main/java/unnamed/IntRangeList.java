/*
 * Read-only view of a contiguous slice of an ImmutableList, shifting every index by fromIndex.
 * Sublists of a view point straight at the original source rather than wrapping the view.
 */
package unnamed;

import java.util.List;

public final class IntRangeList extends ReadOnlyListBase
{
    public final int fromIndex;
    public final int size;
    public final ImmutableList source;

    public IntRangeList(ImmutableList immutableList, int fromIndex, int toIndex) {
        super(0);
        this.source = immutableList;
        this.fromIndex = fromIndex;
        // The range is checked against the source before the size is derived. Source size 10 with
        // a range of 2 to 5 gives size 3, and get(0) reads source.get(2).
        ContinuationHelper.checkRangeIndexes(fromIndex, toIndex, immutableList.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ContinuationHelper.checkElementIndex(index, this.size);
        return this.source.get(index + this.fromIndex);
    }

    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        ContinuationHelper.checkRangeIndexes(fromIndex, toIndex, this.size);
        final int n2 = this.fromIndex;
        // Both ends are shifted by this view's offset: subList(1, 3) on a view starting at 2
        // becomes a view over source indexes 3 to 5.
        return new IntRangeList(this.source, fromIndex + n2, n2 + toIndex);
    }
}
