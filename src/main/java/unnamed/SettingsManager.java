/*
 * The app's settings: the main store holds a SettingsState (matching and the accessibility service
 * on by default); updateSettings replaces it with what the updater makes of it.
 */
package unnamed;

public final class SettingsManager {
    public static final SettingsManager INSTANCE = new SettingsManager();
    private static final PreferenceStore mainStore = new PreferenceStore(new SettingsState(true, false, false, true));

    private SettingsManager() {
    }

    public static PreferenceStore getMainStore() {
        return mainStore;
    }

    private static final PreferenceStore guardStore = new PreferenceStore(new GuardSettings(java.util.Collections.emptyList()));
    private static final PreferenceStore blockedCountStore = new PreferenceStore(0L);

    private static final PreferenceStore debugPortStore = new PreferenceStore(8888);

    /** The port the debug service's inspection server listens on (an Integer). */
    public static PreferenceStore debugPort() {
        return debugPortStore;
    }

    /** The guard's settings (GuardSettings). */
    public static PreferenceStore guardSettings() {
        return guardStore;
    }

    /** How many ads the guard has blocked (a Long). */
    public static PreferenceStore blockedCount() {
        return blockedCountStore;
    }

    /** The settings every part shares: the install's device number (DeviceUtil). */
    public static final class CommonStore {
        public final StateCell<String> deviceId;

        CommonStore(String deviceId) {
            this.deviceId = new StateCell<>(deviceId);
        }
    }

    private static CommonStore commonStore;

    public static synchronized CommonStore getCommonStore() {
        if (commonStore == null) {
            commonStore = new CommonStore(DeviceUtil.INSTANCE.getDeviceId());
        }
        return commonStore;
    }

    public static void updateSettings(Function1 updater) {
        StateCell state = mainStore.state;
        synchronized (state) {
            state.set(updater.invoke(state.getValue()));
        }
    }
}
