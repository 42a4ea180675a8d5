/* Stand-in for Compose's NodeCoordinator (LayoutPoint) as a graphics layer's owner: the shared scope layer blocks are applied to, its layout node and what the last application left. */
package unnamed;

public abstract class NodeCoordinator extends LayoutPoint {
    public static final LayerScope sharedScope = new LayerScope();
    public final LayoutNode layoutNode = new LayoutNode();
    public Shape lastShape;
    public boolean lastClip;
    public Rect lastBounds;
    public Rect lastIntBounds;
    public boolean layerApplied;

    protected NodeCoordinator(long size) {
        super(size);
    }
}
