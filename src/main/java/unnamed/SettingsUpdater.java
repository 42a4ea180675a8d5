/*
 * Changes one main setting, chosen by kind: 0 sets the automator to value.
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
            default:
                return new SettingsState(settings.enableMatch, this.value, settings.volumeKeyEnabled, settings.serviceEnabled);
        }
    }
}
