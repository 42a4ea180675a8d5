/* Stand-in for Compose's GraphicsLayerScope: the shape, clip and outline a layer block sets. */
package unnamed;

public final class LayerScope {
    public Shape shape = (size, direction, density) -> new ActiveCheckKt();
    public boolean clip;
    public long size;
    public Object layoutDirection;
    public Object density;
    public ActiveCheckKt outline;
}
