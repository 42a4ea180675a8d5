/*
 * Builds a new string resource entry on each invoke, picking the key by the type byte given to the
 * constructor. Every entry lists two ResourceFile variants: first one under Language.of("") that
 * points into values-zh/strings.commonMain.cvr, then a DefaultLanguage one that points into
 * values/strings.commonMain.cvr. Each variant has its own pair of long numbers. Bytes 0 to 28 each
 * have their own key, not in key order; every other byte, negatives included, falls to the default
 * entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringResourceFactory2 implements Function0 {
   public final byte type;

   public StringResourceFactory2(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         // Byte 0 selects string:update_download_complete; its values-zh variant carries 86797 and
         // 60, and its values variant 94357 and 56.
         case 0:
            return new ResourceEntry(
               "string:update_download_complete",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 86797L, 60L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 94357L, 56L
                     )
                  }
               )
            );
         // Byte 1 selects string:uri_unknown, with 89858 and 39 in the values-zh variant and 97606
         // and 43 in the values variant.
         case 1:
            return new ResourceEntry(
               "string:uri_unknown",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 89858L, 39L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 97606L, 43L
                     )
                  }
               )
            );
         // Byte 2 selects the key written below, with 91078 and 74 for values-zh and 98930 and 86
         // for values.
         case 2:
            return new ResourceEntry(
               "string:wechat_unavailable",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 91078L, 74L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 98930L, 86L
                     )
                  }
               )
            );
         // Byte 3 selects string:window_minimize, with 91639 and 39 for values-zh and 99499 and 43
         // for values.
         case 3:
            return new ResourceEntry(
               "string:window_minimize",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 91639L, 39L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 99499L, 43L
                     )
                  }
               )
            );
         // Byte 4 selects string:activity_record_service, with 7053 and 47 for values-zh and 7839
         // and 55 for values.
         case 4:
            return new ResourceEntry(
               "string:activity_record_service",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 7053L, 47L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 7839L, 55L
                     )
                  }
               )
            );
         // Byte 5 selects string:archive_file_too_large, with 11934 and 66 for values-zh and 12884
         // and 70 for values.
         case 5:
            return new ResourceEntry(
               "string:archive_file_too_large",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 11934L, 66L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12884L, 70L
                     )
                  }
               )
            );
         // Byte 6 selects string:archive_path_invalid, with 12001 and 72 for values-zh and 12955
         // and 68 for values.
         case 6:
            return new ResourceEntry(
               "string:archive_path_invalid",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12001L, 72L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12955L, 68L
                     )
                  }
               )
            );
         // Byte 7 selects string:activity_info_showing, with 6681 and 57 for values-zh and 7431
         // and 69 for values.
         case 7:
            return new ResourceEntry(
               "string:activity_info_showing",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 6681L, 57L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 7431L, 69L
                     )
                  }
               )
            );
         // Byte 8 selects string:archive_path_outside_destination, with 12074 and 76 for values-zh
         // and 13024 and 92 for values.
         case 8:
            return new ResourceEntry(
               "string:archive_path_outside_destination",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12074L, 76L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 13024L, 92L
                     )
                  }
               )
            );
         // Byte 9 selects string:archive_total_size_exceeded, with 12151 and 79 for values-zh and
         // 13117 and 99 for values.
         case 9:
            return new ResourceEntry(
               "string:archive_total_size_exceeded",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12151L, 79L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 13117L, 99L
                     )
                  }
               )
            );
         // Byte 10 selects string:automation_label, with 12375 and 36 for values-zh and 13373 and
         // 40 for values.
         case 10:
            return new ResourceEntry(
               "string:automation_label",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12375L, 36L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 13373L, 40L
                     )
                  }
               )
            );
         // Byte 11 selects string:automation_not_running, with 12566 and 54 for values-zh and
         // 13588 and 66 for values.
         case 11:
            return new ResourceEntry(
               "string:automation_not_running",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12566L, 54L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 13588L, 66L
                     )
                  }
               )
            );
         // Byte 12 selects string:automation_partially_disabled, with 12621 and 65 for values-zh
         // and 13655 and 81 for values.
         case 12:
            return new ResourceEntry(
               "string:automation_partially_disabled",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12621L, 65L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 13655L, 81L
                     )
                  }
               )
            );
         // Byte 13 selects string:automation_permission_restricted; its second numbers, 176 for
         // values-zh and 244 for values, are the largest in this switch, paired with 12687 and
         // 13737.
         case 13:
            return new ResourceEntry(
               "string:automation_permission_restricted",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 12687L, 176L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 13737L, 244L
                     )
                  }
               )
            );
         // Byte 14 selects string:automation_service_occupied, with 13733 and 67 for values-zh and
         // 14819 and 75 for values.
         case 14:
            return new ResourceEntry(
               "string:automation_service_occupied",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 13733L, 67L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 14819L, 75L
                     )
                  }
               )
            );
         // Byte 15 selects string:activity_record_service_no_permission, with 6975 and 77 for
         // values-zh and 7749 and 89 for values.
         case 15:
            return new ResourceEntry(
               "string:activity_record_service_no_permission",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 6975L, 77L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 7749L, 89L
                     )
                  }
               )
            );
         // Byte 16 selects string:automation_start_failed, with 13801 and 71 for values-zh and
         // 14895 and 75 for values.
         case 16:
            return new ResourceEntry(
               "string:automation_start_failed",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 13801L, 71L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 14895L, 75L
                     )
                  }
               )
            );
         // Byte 17 selects string:automation_started; both variants share the second number 50,
         // paired with 13873 for values-zh and 14971 for values.
         case 17:
            return new ResourceEntry(
               "string:automation_started",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 13873L, 50L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 14971L, 50L
                     )
                  }
               )
            );
         // Byte 18 selects string:automation_state_check_failed, with 13924 and 85 for values-zh
         // and 15022 and 89 for values.
         case 18:
            return new ResourceEntry(
               "string:automation_state_check_failed",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 13924L, 85L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 15022L, 89L
                     )
                  }
               )
            );
         // Byte 19 selects string:automation_stopped, again with 50 in both variants, after 14010
         // for values-zh and 15112 for values.
         case 19:
            return new ResourceEntry(
               "string:automation_stopped",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 14010L, 50L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 15112L, 50L
                     )
                  }
               )
            );
         // Byte 20 selects string:activity_record_task_stack, with 7101 and 46 for values-zh and
         // 7895 and 50 for values.
         case 20:
            return new ResourceEntry(
               "string:activity_record_task_stack",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 7101L, 46L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 7895L, 50L
                     )
                  }
               )
            );
         // Byte 21 selects string:action_turn_on, with 6520 and 30 for values-zh and 7266 and 34
         // for values.
         case 21:
            return new ResourceEntry(
               "string:action_turn_on",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 6520L, 30L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 7266L, 34L
                     )
                  }
               )
            );
         // Byte 22 selects string:app_profile_name, with 36 as the second number in both variants,
         // after 9103 for values-zh and 9977 for values.
         case 22:
            return new ResourceEntry(
               "string:app_profile_name",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 9103L, 36L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 9977L, 36L
                     )
                  }
               )
            );
         // Byte 23 selects string:app_sort_name, with 11238 and 41 for values-zh and 12216 and 37
         // for values.
         case 23:
            return new ResourceEntry(
               "string:app_sort_name",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 11238L, 41L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12216L, 37L
                     )
                  }
               )
            );
         // Byte 24 selects string:app_sort_recent_trigger, with 11280 and 51 for values-zh and
         // 12254 and 55 for values.
         case 24:
            return new ResourceEntry(
               "string:app_sort_recent_trigger",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 11280L, 51L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12254L, 55L
                     )
                  }
               )
            );
         // Byte 25 selects string:app_sort_recent_used, with 11332 and 48 for values-zh and 12310
         // and 44 for values.
         case 25:
            return new ResourceEntry(
               "string:app_sort_recent_used",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 11332L, 48L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12310L, 44L
                     )
                  }
               )
            );
         // Byte 26 selects string:apps_title, with 26 as the second number in both variants, after
         // 11785 for values-zh and 12747 for values.
         case 26:
            return new ResourceEntry(
               "string:apps_title",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 11785L, 26L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12747L, 26L
                     )
                  }
               )
            );
         // Byte 27 selects string:archive_file_count_exceeded, with 11846 and 87 for values-zh and
         // 12804 and 79 for values.
         case 27:
            return new ResourceEntry(
               "string:archive_file_count_exceeded",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 11846L, 87L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 12804L, 79L
                     )
                  }
               )
            );
         // Byte 28 selects string:backup_import_label, the last numbered case, with 14953 and 43
         // for values-zh and 16167 and 47 for values.
         case 28:
            return new ResourceEntry(
               "string:backup_import_label",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 14953L, 43L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 16167L, 47L
                     )
                  }
               )
            );
         // Every byte not listed above, that is 29 to 127 and -128 to -1, selects
         // string:category_enabled, with 18256 and 40 for values-zh and 19914 and 44 for values.
         default:
            return new ResourceEntry(
               "string:category_enabled",
               io_2.H0(
                  new ResourceFile[]{
                     new ResourceFile(Language.of(""), "composeResources/li.gkd.app.resources/values-zh/strings.commonMain.cvr", 18256L, 40L),
                     new ResourceFile(
                        DefaultLanguage.INSTANCE, "composeResources/li.gkd.app.resources/values/strings.commonMain.cvr", 19914L, 44L
                     )
                  }
               )
            );
      }
   }
}
