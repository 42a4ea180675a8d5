/*
 * Key presses the accessibility service turns into app actions: the audio manager it consults
 * before taking a volume key, and trigger, which records the named action in the event log.
 */
package unnamed;

import android.content.Context;

public final class KeyActions {
    public static final LazyStorage audioManager = new LazyStorage(() -> AppHolder.get().getSystemService(Context.AUDIO_SERVICE));

    private KeyActions() {
    }

    public static void trigger(String action) {
        EventLog.record("key_action", action);
    }
}
