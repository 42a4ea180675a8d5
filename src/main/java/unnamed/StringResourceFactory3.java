/*
 * Builds, on demand, the lookup entry for one of thirty string resource keys, picked by a byte
 * fixed at construction. Each entry holds the key and two ResourceFile values. The first is for
 * the qualifiers from Language.qualifiersFor("zh"), read from the values-zh strings file. The
 * second is for DefaultLanguage.instance, read from the values strings file. The selector is the
 * only state, so an instance always yields an entry for the same key, and callers reach it through
 * the ValueProvider2 supply contract.
 */
package unnamed;

public final class StringResourceFactory3 implements ValueProvider2 {
    /**
     * Selector read by supply. Values 0 to 28 pick a specific key, and every other byte value,
     * negatives included, falls to the default branch. Because it is final, a different key needs
     * a new instance.
     */
    public final byte kind;

    public StringResourceFactory3(byte kind) {
        // No range check is made here. Any byte is accepted, and its effect shows only when supply
        // runs.
        this.kind = kind;
    }

    @Override
    public final Object supply() {
        // Every call creates a new ResourceFile array, list and ResourceEntry, and calls
        // Language.qualifiersFor again. Two calls on one instance therefore return distinct
        // objects, and anything that needs one shared entry must keep the first result itself. The
        // switch widens kind to int, so the case labels are compared against its signed value.
        switch (kind) {
            case 0:
                // In every branch the zh-qualified file is placed first in the array and the
                // default-language file second, which keeps the two files at fixed positions.
                return new ResourceEntry("string:category_enabled_description", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 18175L, 80L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 19813L, 100L)}));
            case 1:
                // Both file paths are repeated as literals in each branch rather than shared, so
                // renaming a resource file means editing all thirty branches.
                return new ResourceEntry("string:category_follow_subscription", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 18840L, 52L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 20542L, 64L)}));
            case 2:
                return new ResourceEntry("string:category_follow_subscription_description", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 18395L, 132L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 20065L, 128L)}));
            case 3:
                return new ResourceEntry("string:category_key_exhausted", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 19660L, 58L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 21526L, 66L)}));
            case 4:
                return new ResourceEntry("string:category_missing", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 19882L, 48L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 21748L, 60L)}));
            case 5:
                return new ResourceEntry("string:category_name_duplicate", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 19931L, 63L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 21809L, 87L)}));
            case 6:
                return new ResourceEntry("string:category_name_required", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 20040L, 58L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 21946L, 58L)}));
            case 7:
                // Kind numbers do not follow key names. Backup keys occupy 7 to 9 and 14 to 19,
                // between category keys at 0 to 6 and 10, 11, so a kind cannot be inferred from
                // alphabetical order. Adding a key means choosing an unused number explicitly.
                return new ResourceEntry("string:backup_archive_too_large", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 14630L, 76L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 15800L, 84L)}));
            case 8:
                return new ResourceEntry("string:backup_duplicate_subscription_id", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 14707L, 80L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 15885L, 88L)}));
            case 9:
                return new ResourceEntry("string:backup_import_progress", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 14997L, 54L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16215L, 58L)}));
            case 10:
                // Each branch carries its own key string and four long values. A branch copied to
                // add a key needs the key and all four numbers changed, or it will point at the
                // copied key's data.
                return new ResourceEntry("string:category_use_group_default", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 21234L, 54L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 23288L, 58L)}));
            case 11:
                return new ResourceEntry("string:category_use_group_default_description", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 21131L, 102L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 23169L, 118L)}));
            case 12:
                // Kinds 12, 13 and 23 are the only keys outside the backup, category and doc
                // groups.
                return new ResourceEntry("string:config_loading", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 22500L, 42L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 24706L, 50L)}));
            case 13:
                return new ResourceEntry("string:copy_success", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 22585L, 36L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 24799L, 28L)}));
            case 14:
                // Kind 14 reopens the backup group after kinds 10 to 13 and continues through kind
                // 19. Because the groups are interleaved, one scan by prefix does not find all
                // members of a group in one run.
                return new ResourceEntry("string:backup_import_confirmation", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 14826L, 126L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16016L, 150L)}));
            case 15:
                return new ResourceEntry("string:backup_import_skipped_config_count", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 15052L, 130L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16274L, 142L)}));
            case 16:
                return new ResourceEntry("string:backup_invalid_archive", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 15183L, 74L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16417L, 82L)}));
            case 17:
                return new ResourceEntry("string:backup_reselect_file", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 15258L, 92L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16500L, 84L)}));
            case 18:
                return new ResourceEntry("string:backup_unknown_rule_config_type", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 15435L, 95L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16669L, 95L)}));
            case 19:
                return new ResourceEntry("string:backup_version_unsupported", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 15531L, 110L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16765L, 118L)}));
            case 20:
                // Kind 20 returns to category keys. Together with kinds 0 to 6, 10, 11, 21 and 22
                // this makes twelve category entries.
                return new ResourceEntry("string:category_config_conflict", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 16932L, 104L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 18362L, 112L)}));
            case 21:
                return new ResourceEntry("string:category_disabled", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 17980L, 41L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 19602L, 45L)}));
            case 22:
                return new ResourceEntry("string:category_disabled_description", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 17898L, 81L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 19500L, 101L)}));
            case 23:
                return new ResourceEntry("string:data_load_failed", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 23709L, 48L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 25923L, 52L)}));
            case 24:
                // Kinds 24 to 28 and the default branch form the doc keys. Titles are at 24, 26
                // and 28, and bodies are at 25, 27 and the default.
                return new ResourceEntry("string:doc_cookie_title", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 26522L, 52L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 28936L, 52L)}));
            case 25:
                return new ResourceEntry("string:doc_privacy_body", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 26575L, 1376L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 28989L, 1700L)}));
            case 26:
                return new ResourceEntry("string:doc_privacy_title", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 27952L, 41L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 30690L, 45L)}));
            case 27:
                return new ResourceEntry("string:doc_snapshot_body", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 27994L, 485L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 30736L, 577L)}));
            case 28:
                return new ResourceEntry("string:doc_snapshot_title", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 28480L, 42L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 31314L, 46L)}));
            default:
                // Reached for kind 29 and for any byte outside 0 to 28, including negatives. An
                // unexpected selector therefore yields the doc_terms_body entry rather than an
                // exception.
                return new ResourceEntry("string:doc_terms_body", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.qualifiersFor("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 28523L, 914L), new ResourceFile(DefaultLanguage.instance, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 31361L, 1006L)}));
        }
    }
}
