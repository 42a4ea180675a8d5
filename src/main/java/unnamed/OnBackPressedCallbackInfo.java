/*
 * Pairs a back-press callback with the activity that owns it, as a value that compares callbacks
 * by equality and owners by identity.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import li.gkd.app.MainActivity;

public final class OnBackPressedCallbackInfo {
    public final OnBackPressedCallback callback;
    public final MainActivity owner;

    public OnBackPressedCallbackInfo(OnBackPressedCallback onBackPressedCallback, MainActivity mainActivity) {
        // The callback must be non-null; the owner is not checked, but hashCode throws if it is
        // null.
        onBackPressedCallback.getClass();
        this.callback = onBackPressedCallback;
        this.owner = mainActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        // The owner is compared with ==, so two distinct activity objects never match, even if
        // they are equal.
        if (ObjectsEquality.equal(this.callback, onBackPressedCallbackInfo.callback) && this.owner == onBackPressedCallbackInfo.owner) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the callback, then the owner.
        return this.owner.hashCode() + (this.callback.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
