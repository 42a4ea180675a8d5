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

    public SettingsState(boolean enableMatch, boolean automator, boolean volumeKeyEnabled, boolean serviceEnabled) {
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
        return this.enableMatch == that.enableMatch && this.automator == that.automator && this.volumeKeyEnabled == that.volumeKeyEnabled && this.serviceEnabled == that.serviceEnabled;
    }

    @Override
    public final int hashCode() {
        return (((Boolean.hashCode(this.enableMatch) * 31 + Boolean.hashCode(this.automator)) * 31 + Boolean.hashCode(this.volumeKeyEnabled)) * 31) + Boolean.hashCode(this.serviceEnabled);
    }

    @Override
    public final String toString() {
        return "SettingsState(enableMatch=" + this.enableMatch + ", automator=" + this.automator + ", volumeKeyEnabled=" + this.volumeKeyEnabled + ", serviceEnabled=" + this.serviceEnabled + ")";
    }
}
