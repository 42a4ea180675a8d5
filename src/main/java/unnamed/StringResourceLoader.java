/*
 * Builds, on demand, a descriptor for one localized string resource chosen by the index byte. Each
 * descriptor names a string key and lists two files: one tagged with the Chinese language code and
 * one for the default language, each with two long numbers. supply() makes new objects on every
 * call and keeps no cache. Indices 0 through 28 map to fixed keys, and every other value, negative
 * bytes included, gives the rule_matching_enable entry.
 */
package unnamed;

/**
 * Holds no state apart from the index, so one loader can serve repeated supply() calls.
 */
public final class StringResourceLoader implements ValueProvider2 {

    // Selects which string resource entry is built.
    public final byte index;

    /**
     * The byte is stored as given. No range check is made here, so out-of-range values reach the
     * default branch.
     */
    public StringResourceLoader(byte b) {
        this.index = b;
    }

    /**
     * Always returns a new ResourceEntry and never returns null.
     */
    @Override
    public final Object supply() {
        switch (index) {
            // Case labels 0 to 28 are contiguous, so every byte from 0 to 28 has its own key and
            // anything else reaches default.
            case 0:
                // Every entry uses the same two resource paths, with the zh file listed first.
                // Only the key and the two numbers per file change between cases.
                return new ResourceEntry("string:permission_restricted_reauthorize", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 50646L, 81L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55036L, 93L)));
            // Index 1 is the plain foreground-service key. Its restricted variant is index 3, so
            // related keys do not sit at adjacent indices.
            case 1:
                return new ResourceEntry("string:permission_special_foreground_service", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 50939L, 81L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55369L, 85L)));
            // Index 2 pairs with index 18, which builds the _description key for the same
            // permission.
            case 2:
                return new ResourceEntry("string:permission_external_storage", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 48953L, 67L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53179L, 67L)));
            // Shares its prefix with index 1, but the two are separate entries and neither stands
            // in for the other here.
            case 3:
                return new ResourceEntry("string:permission_special_foreground_service_restricted", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 50774L, 164L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55188L, 180L)));
            case 4:
                return new ResourceEntry("string:permission_start_operations", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51021L, 67L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55455L, 75L)));
            case 5:
                return new ResourceEntry("string:permission_write_secure_settings", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51089L, 72L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55531L, 68L)));
            case 6:
                return new ResourceEntry("string:persistent_notification", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51233L, 47L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55679L, 63L)));
            case 7:
                return new ResourceEntry("string:platform_action_unsupported", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51281L, 63L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 55743L, 75L)));
            // Index 8 is the bare privilege_service key. Indices 9 to 12 and 14 add suffixes to
            // it, and index 13 breaks that run with a page key.
            case 8:
                return new ResourceEntry("string:privilege_service", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 52935L, 41L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 57645L, 49L)));
            case 9:
                return new ResourceEntry("string:privilege_service_connect_success", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51598L, 73L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 56112L, 85L)));
            case 10:
                return new ResourceEntry("string:privilege_service_connecting", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51736L, 72L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 56274L, 84L)));
            case 11:
                return new ResourceEntry("string:privilege_service_connection_lost", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51809L, 93L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 56359L, 109L)));
            case 12:
                return new ResourceEntry("string:privilege_service_disconnected", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 51903L, 66L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 56469L, 82L)));
            // Index 13 comes from a different key family, so the privilege_service entries do not
            // form one unbroken index range.
            case 13:
                return new ResourceEntry("string:page_exclusion_conflict", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 47236L, 103L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 51266L, 111L)));
            case 14:
                return new ResourceEntry("string:privilege_service_state_update_failed", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 52837L, 97L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 57535L, 109L)));
            case 15:
                return new ResourceEntry("string:remote_category_delete_unsupported", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 54633L, 82L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 59459L, 106L)));
            case 16:
                return new ResourceEntry("string:remote_category_edit_unsupported", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 54716L, 80L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 59566L, 104L)));
            case 17:
                return new ResourceEntry("string:restriction_app_accessibility", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 55611L, 57L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 60617L, 65L)));
            // The description partner of index 2. Each is looked up on its own, so one can change
            // without touching the other.
            case 18:
                return new ResourceEntry("string:permission_external_storage_description", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 48817L, 135L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53039L, 139L)));
            case 19:
                return new ResourceEntry("string:permission_go_authorize", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 49021L, 43L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53247L, 43L)));
            // Indices 20 and 21 are a title and description pair, and so are 22 and 23. In both
            // pairs the description has the higher index.
            case 20:
                return new ResourceEntry("string:permission_ignore_battery_optimization", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 49285L, 78L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53559L, 82L)));
            case 21:
                return new ResourceEntry("string:permission_ignore_battery_optimization_description", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 49150L, 134L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53392L, 166L)));
            case 22:
                return new ResourceEntry("string:permission_local_network", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 49525L, 64L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53835L, 60L)));
            case 23:
                return new ResourceEntry("string:permission_local_network_description", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 49364L, 160L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53642L, 192L)));
            // Index 24 has no matching base key anywhere in this switch.
            case 24:
                return new ResourceEntry("string:permission_not_granted_description", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 49590L, 114L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 53896L, 130L)));
            // Index 25 shares the restriction_app prefix with index 17, but each key is its own
            // entry.
            case 25:
                return new ResourceEntry("string:restriction_app_foreground", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 55744L, 66L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 60778L, 74L)));
            // Indices 26 and 27 and the default case share the rule_ prefix, and index 28 sits
            // among them with an rpc key.
            case 26:
                return new ResourceEntry("string:rule_invalid_version_pattern", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60431L, 88L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 65961L, 92L)));
            case 27:
                return new ResourceEntry("string:rule_key_mismatch", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60598L, 69L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 66132L, 81L)));
            case 28:
                return new ResourceEntry("string:rpc_internal_error", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 56143L, 50L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 61245L, 58L)));
            // Default covers every byte outside 0..28. For example, index 29, 100 or -1 all return
            // the rule_matching_enable entry, so a wrong index yields a real but unintended string
            // instead of an error.
            default:
                return new ResourceEntry("string:rule_matching_enable", ListFactory2.listOf(
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60795L, 52L),
                        new ResourceFile(DefaultLanguage.DEFAULT, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 66369L, 56L)));
        }
    }
}
