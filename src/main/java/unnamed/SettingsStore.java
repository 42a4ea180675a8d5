/* The service settings (AppSettings, accessibility mode with the service on at first), the apps the automation is kept off in, and the window owners matching may read besides the apps (allowedKeys, none at first). */
package unnamed;

public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    private static final PreferenceStore settings = new PreferenceStore(new AppSettings(RunMode.Accessibility.id, false, true));
    public static final kotlin.Lazy<ScopeConfig> scopeConfig = kotlin.LazyKt.lazy(ScopeConfig::new);
    public static final StateCell<java.util.Set<String>> allowedKeys = new StateCell<>(java.util.Collections.emptySet());

    private SettingsStore() {
    }

    public static PreferenceStore getSettings() {
        return settings;
    }

    /** Whether matching may read windows of the given owner (system UI, for one). */
    public static boolean isAllowedKey(String key) {
        return allowedKeys.getValue().contains(key);
    }
}
