/*
 * Stand-in for Compose's FocusTargetNode: a node that can take focus, whether it is attached, its
 * node in the chain and the layout node it sits in, and its focus state (committed when a focus
 * transaction ends).
 */
package unnamed;

public class FocusTarget {
    public boolean isAttached = true;
    public NodeLink node = new NodeLink();
    public Page layoutNode;
    private FocusStatus focusState = FocusStatus.Inactive;
    private FocusStatus committedState = FocusStatus.Inactive;

    public FocusStatus getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusStatus state) {
        focusState = state;
    }

    public void commitFocusState() {
        committedState = focusState;
    }

    public FocusStatus getCommittedState() {
        return committedState;
    }
}
