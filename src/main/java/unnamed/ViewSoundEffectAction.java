/*
 * Plays sound effect 0 on the wrapped View each time playSound runs; the view is fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ViewSoundEffectAction implements SoundAction {
    public final View view;

    public ViewSoundEffectAction(View view) {
        this.view = view;
    }

    @Override
    public final void playSound() {
        view.playSoundEffect(0);
    }
}
