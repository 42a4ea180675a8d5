/*
 * Maps a one-byte id to a string-resource descriptor. supply switches on id and builds a new
 * ResourceEntry holding a resource key and two files, one under the "zh" language qualifier and
 * one under the default qualifiers. Nothing is cached, so each call allocates a fresh entry and
 * list. The pairing of id and key exists only in this switch, so renumbering a case changes what
 * every provider built with that id returns.
 */
package unnamed;

public final class StringResourceLoader2 implements ValueProvider2 {
   /**
    * Selects the case in supply. As a byte it ranges from -128 to 127, and only 0 to 28 have their
    * own case.
    */
   public final byte id;

   public StringResourceLoader2(byte id) {
      this.id = id;
   }

   @Override
   public final Object supply() {
      // Assigned on every path, including default, so supply never returns null.
      ResourceEntry entry;
      // Ids do not follow key order: rule_ keys are spread over 0 to 19 with other keys between
      // them. Find a key by its case number, not by position among similar names.
      switch (this.id) {
         case 0:
            // Every case lists the "zh" file before the default one. Both paths name the same
            // resource set, in the values-zh and values directories. The two trailing numbers are
            // given per file and usually differ between the pair, as here, so each pair must stay
            // with its own path.
            entry = new ResourceEntry("string:rule_matching_pause", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60949L, 51L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 66531L, 55L)}));
            break;
         case 1:
            entry = new ResourceEntry("string:rule_missing", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61065L, 44L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 66663L, 48L)}));
            break;
         case 2:
            entry = new ResourceEntry("string:rule_name_duplicate", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61110L, 71L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 66712L, 79L)}));
            break;
         case 3:
            entry = new ResourceEntry("string:rule_object_required", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61241L, 60L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 66855L, 60L)}));
            break;
         case 4:
            // The rpc_ keys sit at 4 and 10, and restriction_app_settings sits at 11, among the
            // rule_ keys, so the ids do not group keys by prefix.
            entry = new ResourceEntry("string:rpc_invalid_request", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 56194L, 51L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 61304L, 63L)}));
            break;
         case 5:
            // In this case both files carry 45 as the second number, but in most cases the two
            // differ, so neither value can be copied from the other file.
            entry = new ResourceEntry("string:rule_sort_default", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61601L, 45L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 67235L, 45L)}));
            break;
         case 6:
            entry = new ResourceEntry("string:rule_app_id_mismatch", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 56527L, 64L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 61685L, 72L)}));
            break;
         case 7:
            entry = new ResourceEntry("string:rule_sort_name", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61647L, 42L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 67281L, 38L)}));
            break;
         case 8:
            // The status keys are split across 8, 9 and 19 instead of sitting next to each other.
            entry = new ResourceEntry("string:rule_status_action_delay", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61726L, 56L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 67356L, 64L)}));
            break;
         case 9:
            entry = new ResourceEntry("string:rule_status_cooldown", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61783L, 52L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 67421L, 44L)}));
            break;
         case 10:
            entry = new ResourceEntry("string:rpc_invalid_subscription", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 56246L, 56L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 61368L, 72L)}));
            break;
         case 11:
            entry = new ResourceEntry("string:restriction_app_settings", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 55893L, 56L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 60963L, 68L)}));
            break;
         case 12:
            entry = new ResourceEntry("string:rule_current_app_scope", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 58570L, 78L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 63992L, 86L)}));
            break;
         case 13:
            entry = new ResourceEntry("string:rule_edit_conflict", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 59000L, 78L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 64450L, 70L)}));
            break;
         case 14:
            entry = new ResourceEntry("string:rule_group_scope", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 59640L, 40L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 65118L, 44L)}));
            break;
         case 15:
            entry = new ResourceEntry("string:rule_id_required", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 59929L, 36L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 65407L, 40L)}));
            break;
         case 16:
            entry = new ResourceEntry("string:rule_input_required", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60017L, 59L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 65499L, 59L)}));
            break;
         case 17:
            entry = new ResourceEntry("string:rule_invalid_detail", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60148L, 51L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 65634L, 51L)}));
            break;
         case 18:
            entry = new ResourceEntry("string:rule_invalid_position", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 60200L, 53L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 65686L, 61L)}));
            break;
         case 19:
            // Last of the rule_ keys. Cases 20 and up switch to the screenshot_ keys.
            entry = new ResourceEntry("string:rule_status_match_delay", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 61836L, 55L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 67466L, 63L)}));
            break;
         case 20:
            // From here down to default, the screenshot_ keys run in alphabetical order of key,
            // unlike the ids above.
            entry = new ResourceEntry("string:screenshot_frame_missing", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64468L, 64L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70202L, 64L)}));
            break;
         case 21:
            entry = new ResourceEntry("string:screenshot_may_be_protected", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64533L, 79L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70267L, 79L)}));
            break;
         case 22:
            entry = new ResourceEntry("string:screenshot_not_found", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64613L, 56L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70347L, 64L)}));
            break;
         case 23:
            entry = new ResourceEntry("string:screenshot_permission_expired", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64670L, 65L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70412L, 85L)}));
            break;
         case 24:
            entry = new ResourceEntry("string:screenshot_permission_failed", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64736L, 68L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70498L, 92L)}));
            break;
         case 25:
            entry = new ResourceEntry("string:screenshot_permission_reuse_forbidden", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64805L, 85L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70591L, 105L)}));
            break;
         case 26:
            entry = new ResourceEntry("string:screenshot_replace_manually", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 64937L, 63L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 70755L, 79L)}));
            break;
         case 27:
            entry = new ResourceEntry("string:screenshot_service", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 65407L, 42L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 71329L, 58L)}));
            break;
         case 28:
            // A new key needs its own case placed before default, because default already answers
            // every id that is not listed.
            entry = new ResourceEntry("string:screenshot_service_init_failed", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 65202L, 74L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 71068L, 98L)}));
            break;
         // Covers every id outside 0 to 28, so 29, 127 and negative bytes such as -1 all resolve
         // to screenshot_service_stopped instead of throwing.
         default:
            entry = new ResourceEntry("string:screenshot_service_stopped", ListFactory2.of(new ResourceFile[]{new ResourceFile(Language.of("zh"), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 65277L, 62L), new ResourceFile(DefaultLanguage.QUALIFIERS, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 71167L, 74L)}));
      }

      // Typed as Object by the supply signature, so callers see a ResourceEntry only after a cast.
      return entry;
   }
}
