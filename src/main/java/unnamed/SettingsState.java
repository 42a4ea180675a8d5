/*
 * The app's main settings, an immutable value: rule matching on, the automator on, the volume-down
 * key turned into an app action, and the accessibility service mode on.
 */
package unnamed;

public final class SettingsState {
    public final boolean enableMatch;
    public final boolean automator;
    public final boolean volumeKeyEnabled;
    public final boolean serviceEnabled;
    /** The overlay notices' plainer two-layer background (OverlayToast.createRoundedBackground). */
    public final boolean compactStyle;
    /** Dark or light notices; null follows the system's night mode. */
    public final Boolean darkMode;

    public SettingsState(boolean enableMatch, boolean automator, boolean volumeKeyEnabled, boolean serviceEnabled) {
        this(enableMatch, automator, volumeKeyEnabled, serviceEnabled, false, null);
    }

    public SettingsState(boolean enableMatch, boolean automator, boolean volumeKeyEnabled, boolean serviceEnabled, boolean compactStyle, Boolean darkMode) {
        this.compactStyle = compactStyle;
        this.darkMode = darkMode;
        this.enableMatch = enableMatch;
        this.automator = automator;
        this.volumeKeyEnabled = volumeKeyEnabled;
        this.serviceEnabled = serviceEnabled;
    }

    public final boolean isServiceEnabled() {
        return this.serviceEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState that = (SettingsState) other;
        return this.enableMatch == that.enableMatch && this.automator == that.automator && this.volumeKeyEnabled == that.volumeKeyEnabled && this.serviceEnabled == that.serviceEnabled && this.compactStyle == that.compactStyle && java.util.Objects.equals(this.darkMode, that.darkMode);
    }

    @Override
    public final int hashCode() {
        return ((((Boolean.hashCode(this.enableMatch) * 31 + Boolean.hashCode(this.automator)) * 31 + Boolean.hashCode(this.volumeKeyEnabled)) * 31 + Boolean.hashCode(this.serviceEnabled)) * 31 + Boolean.hashCode(this.compactStyle)) * 31 + java.util.Objects.hashCode(this.darkMode);
    }

    @Override
    public final String toString() {
        return "SettingsState(enableMatch=" + this.enableMatch + ", automator=" + this.automator + ", volumeKeyEnabled=" + this.volumeKeyEnabled + ", serviceEnabled=" + this.serviceEnabled + ", compactStyle=" + this.compactStyle + ", darkMode=" + this.darkMode + ")";
    }

    /**
     * The compiled copy with defaults as the settings toggle calls it: of the values given only
     * enableMatch (the second) is taken; the masks keep every other field as the state has it.
     */
    public static SettingsState copy(SettingsState state, boolean a, boolean enableMatch, boolean b, long c, boolean d, boolean e,
                                     Object f, boolean g, boolean h, Object i, boolean j, boolean k, int mask, int mask2) {
        return new SettingsState(enableMatch, state.automator, state.volumeKeyEnabled, state.serviceEnabled, state.compactStyle, state.darkMode);
    }
}
