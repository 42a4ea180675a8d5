/*
 * Maps a one-byte id to a newly built ResourceEntry describing one string resource, so one class stands for
 * thirty entries. The constructor stores the id, and invoke() switches on it. Each branch passes a key
 * of the form "string:name" and a collection from io_2.H0 of two ResourceFile entries. The first entry is
 * tagged with Language.of("zh") and names the values-zh file. The second is tagged with DefaultLanguage.INSTANCE and names
 * the values file. Each entry carries two long numbers of its own. An instance holds no state but
 * the id, so any number of them can exist side by side.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Implements Function0 only through invoke(). Because id is final, a given instance yields an ResourceEntry for the
 * same key on every call.
 */
public final class StringResourceSource implements Function0 {
    // Selects which string resource this instance creates.
    public final byte id;

    /**
     * Any byte is accepted here with no range check, so an id outside 0 to 28 is noticed nowhere.
     * It simply reaches the default branch of invoke().
     */
    public StringResourceSource(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each have their own case. Id 29 and every other value, including negative
        // bytes, fall to default. For example, id 29 and id -1 both produce
        // string:update_check_failed.
        switch (this.id) {
            case 0:
                // Every branch has this same shape; only the key and the four numbers change. A
                // new entry needs both ResourceFile entries, each with the numbers for its own file,
                // because the pairs differ per file. Here values-zh has 80889 and 109, while
                // values has 88325 and 125.
                return new ResourceEntry("string:subscription_preview_conflict", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 80889L, 109L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 88325L, 125L)}));
            case 1:
                return new ResourceEntry("string:subscription_rule_missing_detail", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 81171L, 76L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 88631L, 92L)}));
            case 2:
                return new ResourceEntry("string:subscription_title", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 81433L, 34L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 88957L, 46L)}));
            case 3:
                return new ResourceEntry("string:subscription_unloaded_or_missing", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 81468L, 84L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 89004L, 100L)}));
            case 4:
                return new ResourceEntry("string:subscription_update_url_request_failed", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 81678L, 78L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 89230L, 86L)}));
            case 5:
                // Case numbers do not follow the numeric order of the entries. The pairs for ids 5
                // to 11 sit below those for ids 0 to 4, for example 76521 against 80889. An id is
                // therefore a fixed label, and renumbering a case changes which key an existing id
                // returns.
                return new ResourceEntry("string:subscription_add_success", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 76521L, 56L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 83337L, 56L)}));
            case 6:
                return new ResourceEntry("string:subscription_app_missing", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 76947L, 64L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 83807L, 80L)}));
            case 7:
                return new ResourceEntry("string:subscription_app_rule_counts", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 77080L, 64L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 83968L, 68L)}));
            case 8:
                return new ResourceEntry("string:subscription_app_switch_scope", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 77352L, 73L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 84304L, 89L)}));
            case 9:
                return new ResourceEntry("string:subscription_content_conflict", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 77902L, 101L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 84938L, 105L)}));
            case 10:
                return new ResourceEntry("string:subscription_data_delete_failed", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78004L, 71L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 85044L, 87L)}));
            case 11:
                return new ResourceEntry("string:subscription_duplicate_link", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 78317L, 67L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 85417L, 95L)}));
            case 12:
                return new ResourceEntry("string:subscription_updated_id_mismatch", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 81757L, 80L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 89317L, 92L)}));
            case 13:
                // From here on, the keys move from subscription entries to update, text, track and
                // trigger entries. Id 16 is the exception: it returns to the subscriptions group
                // with subscriptions_updated_count.
                return new ResourceEntry("string:update_download_complete_text", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86727L, 69L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94299L, 57L)}));
            case 14:
                return new ResourceEntry("string:update_download_verifying", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86858L, 89L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94414L, 77L)}));
            case 15:
                return new ResourceEntry("string:update_downloading", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 87014L, 54L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94570L, 50L)}));
            case 16:
                return new ResourceEntry("string:subscriptions_updated_count", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 82223L, 63L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 89827L, 71L)}));
            case 17:
                // The three update_interval cases, ids 17 to 19, take consecutive ids. Their
                // numbers rise in step in both files, 87515, 87553 and 87600 in values-zh.
                return new ResourceEntry("string:update_interval_daily", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 87515L, 37L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 95095L, 37L)}));
            case 18:
                return new ResourceEntry("string:update_interval_three_days", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 87553L, 46L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 95133L, 50L)}));
            case 19:
                return new ResourceEntry("string:update_interval_weekly", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 87600L, 42L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 95184L, 46L)}));
            case 20:
                return new ResourceEntry("string:update_notification_channel", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 87682L, 59L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 95274L, 55L)}));
            case 21:
                return new ResourceEntry("string:updates_none", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 88156L, 36L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 95768L, 48L)}));
            case 22:
                // Not every pair differs between the files. This pair differs on both sides, while
                // id 5 and id 17 repeat the second number (56 and 37) in both files.
                return new ResourceEntry("string:text_copy", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 83185L, 33L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 90785L, 29L)}));
            case 23:
                return new ResourceEntry("string:text_parse_failed", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 83314L, 49L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 90906L, 53L)}));
            case 24:
                // Ids 24 and 25 do not follow the order of their first numbers. track_overlay at
                // 86161 comes before track_overlay_enabled at 85751, so no ordering between ids
                // and numbers holds.
                return new ResourceEntry("string:track_overlay", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86161L, 37L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 93741L, 37L)}));
            case 25:
                return new ResourceEntry("string:track_overlay_enabled", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 85751L, 57L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 93411L, 57L)}));
            case 26:
                return new ResourceEntry("string:trigger_count_sort", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86199L, 46L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 93779L, 50L)}));
            case 27:
                return new ResourceEntry("string:unknown", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86481L, 23L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94045L, 27L)}));
            case 28:
                return new ResourceEntry("string:update_channel_stable", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86545L, 41L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94109L, 37L)}));
            // The default branch serves both id 29 and any unexpected id. A bad id therefore
            // yields update_check_failed rather than an exception.
            default:
                return new ResourceEntry("string:update_check_failed", io_2.H0(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86626L, 63L), new ResourceFile(DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94190L, 63L)}));
        }
    }
}
