/*
 * The rounded outline of an overlay's view, by kind: 0 is the pill of the compact toast (ends
 * rounded by half the height), 1 the guard card (OverlayToast.cornerRadius).
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public RoundedOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = this.kind == 1 ? OverlayToast.cornerRadius : view.getHeight() / 2.0F;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
