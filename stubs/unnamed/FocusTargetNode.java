/* Stand-in for Compose's FocusTargetNode: A0 asks it to take the focus in a direction, C0 clears it, F0 gives its focus state, t its coordinator and D0 its rectangle in a layout's coordinates. */
package unnamed;

public abstract class FocusTargetNode extends q33 {
    public v93 t;

    public abstract boolean A0(int direction);

    public abstract void C0();

    public abstract FocusStateImpl F0();

    public abstract Rect D0(jf2 layout);
}
