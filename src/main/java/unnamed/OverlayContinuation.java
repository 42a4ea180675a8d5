package unnamed;

import java.io.Serializable;

/**
 * Saved frame for the suspending OverlayAnimator.animate call, holding positions, timings, style
 * references and callbacks while it is suspended. invokeSuspend stores the resumed value and sets
 * the sign bit of label to mark re-entry. It then calls animate again, passing zeros and nulls for
 * the other arguments along with this frame.
 */
public final class OverlayContinuation extends ContinuationImpl2 {

    public long delay;
    public Object argument;
    public Serializable extraData;
    public boolean ready;
    public SubscriptionRef leftStyle;
    public SubscriptionRef rightStyle;
    public Boolean flag;
    public long timestamp;
    public long duration;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public long startTime;
    public byte mode;
    public HeaderSink viewHolder;
    public SuspendCall params;
    public ValueProvider2 callback;
    public int label;

    public OverlayContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        this.label |= Integer.MIN_VALUE;
        return OverlayAnimator.animate(0.0F, 0.0F, 0.0F, 0.0F, 0L, null, null, 0L, null, this);
    }
}
