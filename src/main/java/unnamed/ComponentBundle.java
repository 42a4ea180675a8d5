/*
 * Groups a layout, a style and a renderer spec into one immutable holder, storing them as given
 * with no checks.
 */
package unnamed;

public final class ComponentBundle {
    public final LayoutSpec layout;
    public final StyleSpec style;
    public final RendererSpec renderer;

    public ComponentBundle(LayoutSpec layout, StyleSpec style, RendererSpec renderer) {
        this.layout = layout;
        this.style = style;
        this.renderer = renderer;
    }
}
