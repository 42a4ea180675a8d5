/*
 * Keeps a suspended call's state on SuspendFunction between resumptions: action, saved value,
 * result and label. invokeSuspend records the result and re-enters owner with this object.
 */
package unnamed;

public final class ContinuationState8 extends ContinuationImpl {

    public DelayedInvokeAction action;
    public SavedValue savedValue;
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public ContinuationState8(SuspendFunction w, ContinuationImpl fi) {
        super(fi);
        this.owner = w;
    }

    @Override
    public final Object invokeSuspend(Object fi) {
        this.result = fi;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
