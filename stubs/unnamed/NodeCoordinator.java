/* Stand-in for Compose's NodeCoordinator as a graphics layer's owner: the shared scope layer blocks are applied to and what the last application left. */
package unnamed;

public final class NodeCoordinator {
    public static final LayerScope sharedScope = new LayerScope();
    public final LayoutNode layoutNode = new LayoutNode();
    public Shape lastShape;
    public boolean lastClip;
    public Rect lastBounds;
    public Rect lastIntBounds;
    public boolean layerApplied;
}
