/*
 * Called once a window has taken the guard card (kind 3): the card becomes the pending overlay and
 * fades in, its status dot pulses (the animator kept in the dot's tag, where dismissing finds it),
 * and the card goes after the long toast duration.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class DotPulseSink implements HeaderSink {
    public final View statusDot;
    public final byte kind;

    public DotPulseSink(View statusDot, byte kind) {
        this.statusDot = statusDot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object windowManager) {
        View card = (View) view;
        OverlayToast.pendingOverlay = new PendingOverlay(card, windowManager, this.statusDot);
        OverlayToast.lastShownTime = System.currentTimeMillis();
        card.setAlpha(0.0F);
        card.animate().alpha(1.0F).setDuration(200L).start();
        ValueAnimator pulse = ValueAnimator.ofFloat(1.0F, 0.3F);
        pulse.setDuration(700L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> this.statusDot.setAlpha((Float) animation.getAnimatedValue()));
        this.statusDot.setTag(pulse);
        pulse.start();
        OverlayToast.runAfterDelay(3500L);
        return kotlin.Unit.INSTANCE;
    }
}
