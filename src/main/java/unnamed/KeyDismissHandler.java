/*
 * Acts only on key release. If a pending dismiss exists and its condition check fails, the shared
 * Boolean state is set to false. Both handlers return false, so no key event is ever consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDismissHandler extends BaseKeyHandler implements KeyHandler {
    public PendingDismiss pendingState;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        PendingDismiss pending = pendingState;
        if (pending != null) {
            MutableState<Boolean> state = (MutableState<Boolean>) pending.state;
            if (!((BooleanFlag) pending.condition).isSet()) {
                state.setValue(Boolean.FALSE);
            }
        }
        return false;
    }
}
