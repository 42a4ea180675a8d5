/*
 * Runs one of three deferred actions chosen by kind when a() is called. Kind 0 passes the argument
 * to o.k on the target, kind 1 removes it from the target's c, and any other kind removes it from
 * the target's g.
 */
package unnamed;

public final class DispatchAction implements ju0 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void a() {
        byte b = this.kind;
        if (b != 0) {
            switch (b) {
                case 1:
                    ((ke5) this.target).c.remove((cg1) this.argument);
                    return;
                default:
                    ai5 owner = (ai5) this.target;
                    owner.g.remove((zh5) this.argument);
                    return;
            }
        } else {
            ((qj2) this.target).o.k(this.argument);
        }
    }
}
