/*
 * Evaluates a focus check against a uu state. It returns TRUE when left is no longer the f() of
 * right's focus owner; otherwise it returns a search helper's answer. Kind 0 runs m63.P with a FocusTargetNode
 * target, and any other kind runs et4.o with a Rect rect.
 */
package unnamed;

public final class FocusPredicate implements cg1 {
    public final byte flags;
    public final pg owner;
    public final FocusTargetNode right;
    public final FocusTargetNode left;
    public final byte kind;
    public final Object value;

    @Override
    public final Object G(Object state) {
        uu uuState;
        Boolean result = null;
        pg owner = this.owner;
        byte flags = this.flags;
        Object value = this.value;
        FocusTargetNode right = this.right;
        FocusTargetNode left = this.left;
        switch (this.kind){
            case 0: {
                    uuState = (uu) state;
                    FocusTargetNode jd1Node = (FocusTargetNode) value;
                    if (left != ((ad1) hm0.H(right).getFocusOwner()).f()) {
                        result = Boolean.TRUE;
                    } else {
                        boolean bl = m63.P(right, jd1Node, flags, owner);
                        // A false search result is returned only when uuState.a() is false. For
                        // example, bl false with a() true leaves the result null.
                        if (bl || !uuState.a()) {
                            result = bl;
                        }
                    }
                    return result;
                }
            default: {
                uuState = (uu) state;
                Rect rect = (Rect) value;
                if (left != ((ad1) hm0.H(right).getFocusOwner()).f()) {
                    result = Boolean.TRUE;
                } else {
                    boolean bl = et4.o(flags, owner, right, rect);
                    if (bl || !uuState.a()) {
                        result = bl;
                    }
                }
                return result;
            }
        }
    }

    public FocusPredicate(FocusTargetNode left, FocusTargetNode right, Object value, int flags, pg owner, byte kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
        this.value = value;
        // Narrowed to a byte, so only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
        this.owner = owner;
    }
}
