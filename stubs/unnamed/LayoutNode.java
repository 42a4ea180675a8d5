/* Stand-in for Compose's LayoutNode with its layout delegate (S), its owner, whether it is placed (J) and attached (I), and its node chain, measure policy and children; invalidate asks for a new draw. */
package unnamed;

public final class LayoutNode {
    public final LayoutNodeLayoutDelegate S = new LayoutNodeLayoutDelegate();
    public ComposeOwner owner;
    public boolean placed;
    public boolean attached;

    public boolean J() {
        return placed;
    }

    public boolean I() {
        return attached;
    }

    /** Whether a new draw was asked for. */
    public boolean invalidated;

    public void invalidate() {
        invalidated = true;
    }

    /** As a measured layout node: its node chain, measure policy, intrinsics policy and children. */
    public NodeChain R;
    public w13 I;
    public final IntrinsicsPolicy intrinsics = new IntrinsicsPolicy(this);
    public final c73 children = new c73(new LayoutNode[0]);

    public IntrinsicsPolicy u() {
        return intrinsics;
    }

    public c73 A() {
        return children;
    }

    /** Its children as measurables. */
    public java.util.List l() {
        return java.util.Arrays.asList(children.content).subList(0, children.o);
    }
}
