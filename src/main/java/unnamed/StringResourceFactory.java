/*
 * Supplies string resource entries on demand, one per type code. Codes 0 to 28 each build a fixed
 * key, and any other code builds string:subscription_not_loaded_id. Every entry holds two
 * ResourceFile candidates built the same way: first one tagged Language.of("zh") pointing at the
 * values-zh strings file, then one tagged DefaultLanguage.INSTANCE pointing at the values strings
 * file. Each candidate carries its own pair of long numbers. The type byte is fixed at
 * construction, but supply allocates a fresh entry, list and files on every call and caches
 * nothing.
 */
package unnamed;

public final class StringResourceFactory implements ValueProvider2 {
    /**
     * Set once by the constructor and never changed, this byte alone selects which of the thirty
     * entries supply returns.
     */
    public final byte type;

    public StringResourceFactory(byte b) {
        this.type = b;
    }

    @Override // unnamed.ValueProvider2
    public final Object supply() {
        // Any byte outside 0 to 28, negative ones included, falls to the default branch. An
        // unknown code therefore silently yields the not_loaded_id entry instead of failing; for
        // example, type 29 and type -1 both give string:subscription_not_loaded_id.
        switch (this.type) {
            case 0:
                // Each case repeats one pattern: the key, then a two-element list with the zh file
                // before the default file. A new case should keep that order and give each file
                // its own pair of numbers, because the pairs differ between files; here the zh
                // file gets 335 and 107, and the default file gets 509 and 135.
                return new ResourceEntry("string:a11y_automation_mode_notice", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 335L, 107L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 509L, 135L)}));
            case 1:
                return new ResourceEntry("string:a11y_restart_failed", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 2189L, 55L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 2703L, 71L)}));
            case 2:
                return new ResourceEntry("string:a11y_running", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 2245L, 48L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 2775L, 52L)}));
            case 3:
                return new ResourceEntry("string:a11y_start_timeout", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 2294L, 86L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 2828L, 114L)}));
            case 4:
                // Codes 0 to 4 form the a11y group, and code 5 starts the mixed run that follows.
                return new ResourceEntry("string:a11y_started", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 2555L, 44L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 3157L, 48L)}));
            case 5:
                // Code 5 is a snapshot key placed among the subscription codes, and codes 16, 18
                // and 27 do the same. The mapping must be read by code number, not by key name
                // order.
                return new ResourceEntry("string:snapshot_view_app", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 75122L, 37L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 81906L, 33L)}));
            case 6:
                // From code 6 the subscription keys run mostly in name order, broken only where a
                // snapshot or sort key is inserted.
                return new ResourceEntry("string:subscription_edit_success", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78385L, 57L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 85513L, 61L)}));
            case 7:
                return new ResourceEntry("string:subscription_exists", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78669L, 47L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 85813L, 63L)}));
            case 8:
                // Codes 8 to 15 are eight consecutive keys that share the subscription_file
                // prefix.
                return new ResourceEntry("string:subscription_file_delete_cancelled", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78717L, 98L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 85877L, 114L)}));
            case 9:
                return new ResourceEntry("string:subscription_file_download_failed", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78816L, 73L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 85992L, 89L)}));
            case 10:
                // Codes 10 and 11 are a base key and its _detail variant; 25 with 26, and 28 with
                // the default, are similar pairs. Each variant is a separate entry with its own
                // numbers, so mixing up the codes gives the wrong text without any error.
                return new ResourceEntry("string:subscription_file_id_mismatch", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78987L, 69L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86187L, 77L)}));
            case 11:
                return new ResourceEntry("string:subscription_file_id_mismatch_detail", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78890L, 96L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86082L, 104L)}));
            case 12:
                return new ResourceEntry("string:subscription_file_missing", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79057L, 61L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86265L, 77L)}));
            case 13:
                // Codes 13 and 14 have near-identical keys, parse_failed and parsing_failed, but
                // they are distinct entries. Callers must pass the exact code of the key they
                // want.
                return new ResourceEntry("string:subscription_file_parse_failed", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79119L, 70L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86343L, 82L)}));
            case 14:
                return new ResourceEntry("string:subscription_file_parsing_failed", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79190L, 72L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86426L, 84L)}));
            case 15:
                return new ResourceEntry("string:subscription_file_save_failed", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79263L, 69L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86511L, 81L)}));
            case 16:
                return new ResourceEntry("string:snapshot_view_time", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 75297L, 38L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 82049L, 38L)}));
            case 17:
                // Code 17 resumes the subscription keys after the snapshot key at 16. The snapshot
                // key at 18 breaks the run again.
                return new ResourceEntry("string:subscription_global_count", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79333L, 49L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86593L, 49L)}));
            case 18:
                return new ResourceEntry("string:snapshot_too_many_nodes", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 74641L, 55L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 81385L, 51L)}));
            case 19:
                // Codes 19 to 22 hold the id and filename keys. Because codes are fixed,
                // renumbering a case changes the text every holder of that code receives.
                return new ResourceEntry("string:subscription_id_immutable", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79541L, 81L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86813L, 97L)}));
            case 20:
                return new ResourceEntry("string:subscription_id_reserved", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79623L, 92L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 86911L, 132L)}));
            case 21:
                return new ResourceEntry("string:subscription_invalid_filename", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79716L, 73L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 87044L, 85L)}));
            case 22:
                return new ResourceEntry("string:subscription_item_id_mismatch", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 79790L, 97L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 87130L, 101L)}));
            case 23:
                return new ResourceEntry("string:subscription_local", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80052L, 42L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 87420L, 50L)}));
            case 24:
                return new ResourceEntry("string:subscription_memory", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80095L, 43L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 87471L, 55L)}));
            case 25:
                return new ResourceEntry("string:subscription_missing", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80313L, 52L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 87705L, 68L)}));
            case 26:
                return new ResourceEntry("string:subscription_missing_id", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80253L, 59L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 87629L, 75L)}));
            case 27:
                // Code 27 places sort_filter between subscription_missing_id and
                // subscription_not_loaded. It is the last key out of name order before the final
                // pair.
                return new ResourceEntry("string:sort_filter", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 75576L, 35L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 82348L, 39L)}));
            case 28:
                // Code 28 is the last explicit case. Its not_loaded_id variant has no case of its
                // own and is reached only through the default branch.
                return new ResourceEntry("string:subscription_not_loaded", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80691L, 55L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 88119L, 67L)}));
            default:
                // This branch also catches every unlisted code, so a new key needs a new case with
                // the next free code. An unlisted code would land here instead.
                return new ResourceEntry("string:subscription_not_loaded_id", ListFactory2.listOf(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80624L, 66L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 88040L, 78L)}));
        }
    }
}
