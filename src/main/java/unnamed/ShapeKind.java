/*
 * Builds the outline of a shape from a packed size: width as float bits in the high 32 bits and
 * height in the low 32. Kind 0 stretches the rectangle by 30 dp above and below, kind 1 stretches
 * it to the left and right, and any other kind gives the plain rectangle.
 */
package unnamed;

public final class ShapeKind implements Shape {
    public static final ShapeKind TOP = new ShapeKind((byte) 0);
    public static final ShapeKind LEFT = new ShapeKind((byte) 1);
    public final byte kind;

    @Override
    public final ActiveCheckKt createOutline(long size, Object reference, Object context) {
        switch (kind) {
            case 0: {
                float f = ((ContinuationLike) context).toPx(30.0F);
                // Unpacks width and height from `size`; the top edge moves up by `f` and the
                // bottom edge moves down by `f`.
                return new RectOutline(new Rect(0.0F, -f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xffffffffL)) + f));
            }
            case 1: {
                float f = ((ContinuationLike) context).toPx(30.0F);
                return new RectOutline(new Rect(-f, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + f, Float.intBitsToFloat((int) (size & 0xffffffffL))));
            }
            default:
                // Any kind other than 0 and 1 gives the rectangle from the origin to the full
                // size.
                return new RectOutline(SizeUtils.fromSize(0L, size));
        }
    }

    public ShapeKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Only kind 2 has a custom name; the others use Object's default string.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
