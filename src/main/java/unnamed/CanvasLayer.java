/*
 * Draws by handing the canvas to painter, which must be assigned before draw is called.
 */
package unnamed;

public final class CanvasLayer extends LayerBase implements CanvasDrawable {
    public LayerPainter painter;

    @Override
    public final void draw(v93 canvas) {
        painter.paint(canvas);
    }
}
