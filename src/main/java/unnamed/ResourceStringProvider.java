/*
 * Maps a one-byte index to a localized string resource entry, each naming a key and one variant
 * per language. The index is fixed at construction, and supply() switches on it to build a
 * ResourceEntry. Every entry lists two ResourceFile variants: a "zh" one from the values-zh
 * strings file and a default-language one from the values strings file. Each variant carries two
 * long values of its own. Indexes 0 to 28 each have a dedicated key, and every other byte value
 * falls through to one shared default entry.
 */
package unnamed;

/**
 * Implements ValueProvider2, so callers receive the entry as a plain Object from supply() and must
 * cast it. Lookup is by position in the switch, not by key text.
 */
public final class ResourceStringProvider implements ValueProvider2 {

    /**
     * Read only by supply() and never changed after construction. Because it is a byte, it can be
     * any value from -128 to 127, but only 0 through 28 reach a dedicated case.
     */
    public final byte index;

    /**
     * Accepts any byte without checking it. An out-of-range index such as 29, 100 or -1 does not
     * fail here or later; supply() returns the default entry for it.
     */
    public ResourceStringProvider(byte i) {
        this.index = i;
    }

    @Override
    public final Object supply() {
        // The case numbers are not in key order: debug_port_occupied sits at 4 between two
        // download keys, and format_invalid_detail at 28 after import_success. An index means a
        // key only through this switch, so inserting or renumbering a case changes what existing
        // indexes return.
        switch (index) {
            // Trace for index 0: key "string:doc_terms_title", zh variant with 29438 and 39,
            // default variant with 32368 and 43. The zh entry is always listed before the default
            // one, and every case keeps that order.
            case 0:
                return new ResourceEntry("string:doc_terms_title", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 29438L, 39L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 32368L, 43L)
                }));
            // The two long values are given separately for each file, so the same key has
            // different numbers per language. For doc_work_mode_body they are 29478/594 for zh and
            // 32412/626 for the default file.
            case 1:
                return new ResourceEntry("string:doc_work_mode_body", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 29478L, 594L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 32412L, 626L)
                }));
            // Keys always carry the "string:" prefix. Renaming a key means changing only this
            // literal, since the numbers next to it are independent of the key text.
            case 2:
                return new ResourceEntry("string:doc_work_mode_title", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 30073L, 55L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 33039L, 51L)
                }));
            case 3:
                return new ResourceEntry("string:download_directory_create_failed", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 30241L, 72L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 33207L, 88L)
                }));
            // Out of key order: debug_port_occupied (24117/83 zh, 26379/103 default) sits between
            // the download_directory and download_file entries. Moving it would shift which key
            // index 4 returns.
            case 4:
                return new ResourceEntry("string:debug_port_occupied", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 24117L, 83L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 26379L, 103L)
                }));
            case 5:
                return new ResourceEntry("string:download_file_create_failed", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 30354L, 67L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 33340L, 75L)
                }));
            // A case is added by giving it a new number and both language variants. Leaving out
            // the zh variant would leave that key with only the default-language file in its list.
            case 6:
                return new ResourceEntry("string:download_file_open_failed", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 30422L, 65L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 33416L, 73L)
                }));
            case 7:
                return new ResourceEntry("string:event_log_window_minimize", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 31277L, 65L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 34279L, 69L)
                }));
            case 8:
                return new ResourceEntry("string:event_log_window_restore", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 31343L, 64L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 34349L, 64L)
                }));
            case 9:
                return new ResourceEntry("string:event_pending_count", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 31468L, 35L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 34478L, 35L)
                }));
            case 10:
                return new ResourceEntry("string:event_service_label", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 31668L, 43L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 34690L, 47L)
                }));
            case 11:
                return new ResourceEntry("string:event_service_no_permission", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 31712L, 67L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 34738L, 75L)
                }));
            // Here the zh variant's second long value (113) is larger than the default's (109).
            // The two numbers for a language are not tied to each other in any fixed way.
            case 12:
                return new ResourceEntry("string:exclusion_config_conflict", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 32016L, 113L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 35062L, 109L)
                }));
            case 13:
                return new ResourceEntry("string:external_call_notification_description", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 32201L, 82L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 35255L, 106L)
                }));
            case 14:
                return new ResourceEntry("string:external_call_processing", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 32284L, 64L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 35362L, 68L)
                }));
            // Another key placed out of order; index 15 returns debug_service_compact_label, not
            // an external_call key.
            case 15:
                return new ResourceEntry("string:debug_service_compact_label", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 24236L, 51L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 26518L, 55L)
                }));
            case 16:
                return new ResourceEntry("string:external_call_unknown", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 32349L, 77L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 35431L, 81L)
                }));
            case 17:
                return new ResourceEntry("string:external_calls_invalid_token", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 32427L, 96L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 35513L, 100L)
                }));
            case 18:
                return new ResourceEntry("string:debug_service_enabled", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 24358L, 57L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 26656L, 57L)
                }));
            case 19:
                return new ResourceEntry("string:debug_service_restart_success", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 24460L, 69L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 26762L, 69L)
                }));
            case 20:
                return new ResourceEntry("string:debug_service_start_failed", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 24530L, 74L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 26832L, 82L)
                }));
            // For delete_success the zh second value is 38 and the default is 34. The values are
            // copied as literals, so each language's pair must be kept as written.
            case 21:
                return new ResourceEntry("string:delete_success", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 24956L, 38L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 27274L, 34L)
                }));
            case 22:
                return new ResourceEntry("string:doc_background_body", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 25177L, 499L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 27495L, 535L)
                }));
            case 23:
                return new ResourceEntry("string:doc_background_title", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 25677L, 44L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 28031L, 52L)
                }));
            // doc_cookie_body has the largest second values in this switch, 799 zh and 851
            // default. The *_body keys generally carry much larger values than their *_title
            // counterparts, as with 499 versus 44 for doc_background.
            case 24:
                return new ResourceEntry("string:doc_cookie_body", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 25722L, 799L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 28084L, 851L)
                }));
            case 25:
                return new ResourceEntry("string:file_delete_failed", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 34425L, 50L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 37727L, 50L)
                }));
            case 26:
                return new ResourceEntry("string:home_title", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 40107L, 26L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 43677L, 26L)
                }));
            case 27:
                return new ResourceEntry("string:import_success", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 40392L, 38L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 43978L, 34L)
                }));
            // Index 28 is the last dedicated case. Adding a key as 29 needs a new case here,
            // otherwise 29 keeps falling through to the default below.
            case 28:
                return new ResourceEntry("string:format_invalid_detail", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 34682L, 53L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 38000L, 57L)
                }));
            // Catches index 29 and every other byte outside 0 to 28, negative values included, and
            // always returns global_control_app_off. An invalid index therefore produces a real
            // entry instead of an error.
            default:
                return new ResourceEntry("string:global_control_app_off", ListFactory.listOf(new ResourceFile[]{
                        new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 35024L, 70L),
                        new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 38350L, 86L)
                }));
        }
    }
}
