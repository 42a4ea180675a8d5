/*
 * Whether a rule group is on: the user's override of the group decides first, then the user's
 * config of its category, then the category's default, then the group's own default; a group
 * none of them speaks for is on.
 */
package unnamed;

public final class GroupChecks {
    private GroupChecks() {
    }

    public static boolean isGroupEnabled(RuleGroup group, GroupOverride override, SubsCategory category, BackupCategoryConfig categoryConfig) {
        if (override != null && override.enabled != null) {
            return override.enabled;
        }
        if (categoryConfig != null && categoryConfig.enable != null) {
            return categoryConfig.enable;
        }
        if (category != null && category.enable != null) {
            return category.enable;
        }
        return group.enable == null || group.enable;
    }
}
