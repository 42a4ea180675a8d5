/*
 * Stand-in for the enum whose ordinals ModeIndexMap maps: Kotlin's LazyThreadSafetyMode
 * (LazyThreadSafety), whose three constants lazy() switches on.
 */
package unnamed;

public final class Mode {
    private Mode() {
    }

    public static LazyThreadSafety[] values() {
        return LazyThreadSafety.values();
    }
}
