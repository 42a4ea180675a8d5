/*
 * Suspension state for ActiveCheckKt.bindService: the fields keep locals across a suspension. p
 * stores the resumed value, sets the top bit of label, then calls bindService again with this
 * continuation.
 */
package unnamed;

import android.content.ComponentName;
import kotlin.jvm.internal.Ref;

public final class BindServiceContinuation extends ContinuationImpl {
    public ComponentName component;

    public Ref.ObjectRef ref;

    public ComponentName otherComponent;

    public GkdA11yService service;

    public boolean enabled;

    public boolean connected;

    public Object result;

    public int label;

    public BindServiceContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ActiveCheckKt.bindService(null, false, false, this);
    }
}
