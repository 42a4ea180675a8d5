/*
 * Changes one main setting, chosen by kind: 0 sets the automator to value, 1 the volume-down key's
 * snapshot capture (volumeKeyEnabled).
 */
package unnamed;

public final class SettingsUpdater implements Function1 {
    public final byte kind;
    public final boolean value;

    public SettingsUpdater(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object state) {
        SettingsState settings = (SettingsState) state;
        switch (this.kind) {
            case 1:
                return new SettingsState(settings.enableMatch, settings.automator, this.value, settings.serviceEnabled, settings.compactStyle, settings.darkMode);
            default:
                return new SettingsState(settings.enableMatch, this.value, settings.volumeKeyEnabled, settings.serviceEnabled, settings.compactStyle, settings.darkMode);
        }
    }
}
