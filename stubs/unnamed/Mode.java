/*
 * Stand-in for the enum whose ordinals ModeIndexMap maps: Kotlin's LazyThreadSafetyMode, whose
 * three constants lazy() switches on; values() gives the served ones.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class Mode {
    private Mode() {
    }

    public static LazyThreadSafetyMode[] values() {
        return LazyThreadSafetyMode.values();
    }
}
