/*
 * Computes a popup's packed position and stores it in a shared LongHolder. supply reads the mode
 * byte from the host's AnchoredPositioner and picks a placement: left, right, default, an inline
 * centered-below rule, or left and right swapped by layout direction. Sizes, limits and results
 * are longs with the x or width in the high 32 bits and the y or height in the low 32 bits. The
 * cast throws if the host holds another positioner type.
 */
package unnamed;

public final class OffsetCalculator implements ValueProvider2 {
    public final LongHolder target;
    public final PopupHostLayout frame;
    public final PixelRect bounds;
    public final long min;
    public final long size;

    @Override
    public final Object supply() {
        long a;
        long j3;
        PopupHostLayout frame = this.frame;
        PopupPositioner positioner = frame.positioner;
        LayoutDirectionMode direction = frame.layoutDirection;
        AnchoredPositioner anchored = (AnchoredPositioner) positioner;
        byte b = anchored.mode;
        PixelRect rect = this.bounds;
        long size = this.size;
        if (b == 3) {
            a = anchored.positionLeft(rect, size);
        } else {
            long min = this.min;
            if (b == 4) {
                a = anchored.positionRight(rect, size, min);
            } else if (b == 1) {
                a = anchored.positionDefault(rect, size, min);
            } else if (b == 2) {
                // center horizontally on the anchor and place below it, unless that overflows the window
                int left = rect.left;
                int right = rect.right;
                int width = right - left;
                // The width sits in the high half of size and the height in the low half.
                int popupWidth = (int) (size >> 32);
                // For example, an anchor from 100 to 300 (width 200) with a popup width of 80
                // gives (200-80)/2+100 = 160.
                int centered = ((width - popupWidth) / 2) + left;
                // A negative centered x leaves left at the anchor's left edge. Otherwise, if the
                // popup would pass the width limit in min's high half, it is right-aligned to the
                // anchor.
                if (centered >= 0) {
                    if (centered + popupWidth > ((int) (min >> 32))) {
                        left = right - popupWidth;
                    } else {
                        left = centered;
                    }
                }
                int bottom = rect.bottom;
                int offset = anchored.verticalOffset;
                int below = bottom + offset;
                int popupHeight = (int) (size & 0xffffffffL);
                // If the popup would run past the height limit, it moves above the anchor's top by
                // the same offset. For example, bottom 500, offset 8, height 100 and limit 550
                // give 608 > 550, so y = top - 108.
                if (below + popupHeight > ((int) (min & 0xffffffffL))) {
                    j3 = (rect.top - popupHeight) - offset;
                } else {
                    j3 = (long) below;
                }
                // Masking y to 32 bits stops a negative y from overwriting the x bits in the high
                // half.
                a = (j3 & 0xffffffffL) | (((long) left) << 32);
            } else {
                LayoutDirectionMode ltr = LayoutDirectionMode.Ltr;
                if (b == 5) {
                    // Modes 5 and 6 depend on direction: mode 5 uses positionLeft under Ltr and
                    // positionRight otherwise, and mode 6 does the reverse.
                    a = direction == ltr ? anchored.positionLeft(rect, size) : anchored.positionRight(rect, size, min);
                } else if (b == 6) {
                    a = direction == ltr ? anchored.positionRight(rect, size, min) : anchored.positionLeft(rect, size);
                } else {
                    // Any unrecognised mode falls back to positionDefault.
                    a = anchored.positionDefault(rect, size, min);
                }
            }
        }
        this.target.value = a;
        return UnitValue.INSTANCE;
    }

    public OffsetCalculator(LongHolder target, PopupHostLayout frame, PixelRect bounds, long min, long size) {
        this.target = target;
        this.frame = frame;
        this.bounds = bounds;
        this.min = min;
        this.size = size;
    }
}
