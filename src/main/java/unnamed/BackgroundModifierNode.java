/*
 * Draws a filled background in a shape behind the node's content and caches the shape's outline
 * between draws. For the rectangle shape it fills the bounds directly. For other shapes it
 * rebuilds the outline only when size, layout direction or shape has changed, then draws it as a
 * rectangle, rounded rectangle or path depending on its type. onReset clears the cache so the next
 * draw recomputes it.
 */
package unnamed;

public final class BackgroundModifierNode extends ModifierNode implements DrawNode, ObserverNode, SemanticsProvider {
    public long color;
    public Shape shape;
    public long lastSize;
    public LayoutDirectionMode lastLayoutDirection;
    public ActiveCheckKt lastOutline;
    public Shape lastShape;
    public ActiveCheckKt tmpOutline;

    @Override
    public final void draw(ContentDrawer drawer) {
        CanvasPainter painter = drawer.canvasScope;
        ActiveCheckKt outline;
        if (this.shape == ShapeDefaults.RECTANGLE) {
            // An unspecified color skips the fill, but the content is still drawn.
            if (!LongCompare.equal(this.color, ColorConstants.UNSPECIFIED)) {
                DrawHelpers.drawRectDefault(drawer, this.color, 0L, 126);
            }
        } else {
            FillStyle fill = FillStyle.DEFAULT;
            // A change in any of size, layout direction or shape invalidates the cached outline.
            if (!SizeUtil.equal(painter.getSize(), this.lastSize) || drawer.getLayoutDirection() != this.lastLayoutDirection || !ObjectsEquality.areEqual(this.lastShape, this.shape)) {
                NodeSwitchLambda update = new NodeSwitchLambda(this, drawer, (byte) 5);
                // After observeReads runs with the update lambda, the new outline is read from
                // tmpOutline, which is then cleared so it never holds a stale value.
                ContinuationHelper.observeReads(this, update);
                outline = this.tmpOutline;
                this.tmpOutline = null;
            } else {
                outline = this.lastOutline;
                // getClass acts as a null check, so reaching this point with no cached outline
                // throws.
                outline.getClass();
            }
            this.lastOutline = outline;
            this.lastSize = painter.getSize();
            this.lastLayoutDirection = drawer.getLayoutDirection();
            this.lastShape = this.shape;
            outline.getClass();
            if (!LongCompare.equal(this.color, ColorConstants.UNSPECIFIED)) {
                long fillColor = this.color;
                if (outline instanceof RectOutline) {
                    Rect rect = ((RectOutline) outline).rect;
                    float left = rect.left;
                    float top = rect.top;
                    // The top-left corner is packed as two float bit patterns, left in the high
                    // half and top in the low half.
                    drawer.drawRectangle(3, fillColor, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL), RectUtil.sizeOf(rect));
                }
                else {
                    OutlinePath path;
                    if (outline instanceof LayoutRectProvider) {
                        LayoutRectProvider roundRectHolder = (LayoutRectProvider) outline;
                        path = roundRectHolder.lookupCache;
                        if (path == null) {
                            RoundRect roundRect = roundRectHolder.source;
                            float top = roundRect.top;
                            float left = roundRect.left;
                            // Only the x radius of the top-left corner (the high half) is used,
                            // and it is applied to both axes of every corner.
                            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                            long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                            float right = roundRect.right;
                            float bottom = roundRect.bottom;
                            // The size is packed as width and height. For example, left 10, right
                            // 110, top 20 and bottom 70 give 100 by 50.
                            long rectSize = ((long) Float.floatToRawIntBits(right - left) << 32) | (Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL);
                            long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
                            CanvasSurface canvas = painter.drawState.canvas;
                            // These unpack the same values again, so drawRight equals right and
                            // drawBottom equals bottom.
                            float drawLeft = Float.intBitsToFloat((int) (topLeft >> 32));
                            float drawTop = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
                            float drawRight = Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (rectSize >> 32));
                            float drawBottom = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (rectSize & 0xFFFFFFFFL));
                            float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                            float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL));
                            // Draws directly on the canvas with a paint set up for the fill color
                            // and style, without building a path.
                            canvas.drawRoundRect(drawLeft, drawTop, drawRight, drawBottom, radiusX, radiusY, CanvasPainter.configurePaint(painter, fillColor, fill, 3));
                        }
                        else {
                            // A rounded outline that already carries a path is drawn through that
                            // path.
                            drawer.drawPath(path, fillColor, fill);
                        }
                    }
                    else if (outline instanceof PathOutline) {
                        path = ((PathOutline) outline).path;
                        drawer.drawPath(path, fillColor, fill);
                    }
                    else {
                        // Any other outline type is reported, and the method returns without
                        // drawing the content.
                        ErrorHelper.reportUnexpected();
                        return;
                    }
                }
            }
        }
        drawer.drawContent();
    }

    @Override
    public final void onReset() {
        // clear the cached outline state
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.lastOutline = null;
        this.lastShape = null;
        NodeUtil.invalidateDraw(this);
    }

    @Override
    public final boolean isAutoInvalidated() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        // Semantics expose the node's current shape.
        SemanticsProps.setShape(config, this.shape);
    }
}
