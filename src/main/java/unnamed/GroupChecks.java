/*
 * Whether a rule group is on: the user's override of the group decides first, then the user's
 * config of its category, then the category's default, then the group's own default; a group
 * none of them speaks for is on.
 */
package unnamed;

public final class GroupChecks {
    private GroupChecks() {
    }

    /** For any group (app or global) and any config of it (the user's switch of the group). */
    public static boolean isGroupEnabled(RuleEntry group, GroupConfig config, SubsCategory category, BackupCategoryConfig categoryConfig) {
        if (config != null && config.getEnable() != null) {
            return config.getEnable();
        }
        if (categoryConfig != null && categoryConfig.enable != null) {
            return categoryConfig.enable;
        }
        if (category != null && category.enable != null) {
            return category.enable;
        }
        return group.getEnable() == null || group.getEnable();
    }

    /**
     * Whether a global group takes effect for appId and what of its default scope leaves the app
     * out. The app is out when the group turns it off (its apps list or the subscription's
     * exclusions). An app the group does not name is, by default, left out when it is the launcher
     * (unless matchLauncher), a system app (unless matchSystemApp) or any app at all when
     * matchAnyApp is false; the user's switch of the group (enableOverride) decides instead when set.
     */
    public static GlobalGroupStatus globalGroupStatus(Subscription subscription, RuleItem group, String appId, String launcherAppId,
                                                      java.util.Set systemAppIds, AppInfo appInfo, Boolean enableOverride) {
        java.util.Set<String> excluded = subscription.getGroupExcludedApps().getValue().get(group.id);
        GlobalAppEntry entry = RuleMatching.findGlobalApp(group, null, appId);
        boolean enabled = (excluded == null || !excluded.contains(appId))
                && (entry == null || RuleMatching.matchesVersion(entry.getVersionCode(), entry.getVersionName(), appInfo, true));
        java.util.List<AppTypeFilter> reasons = new java.util.ArrayList<>();
        if (enableOverride != null) {
            if (!enableOverride) {
                reasons.add(AppTypeFilter.UnspecifiedApp);
            }
        } else if (entry == null) {
            if (appId.equals(launcherAppId) && !Boolean.TRUE.equals(group.getMatchLauncher())) {
                reasons.add(AppTypeFilter.Launcher);
            } else if (systemAppIds.contains(appId) && !Boolean.TRUE.equals(group.getMatchSystemApp())) {
                reasons.add(AppTypeFilter.SystemApp);
            } else if (Boolean.FALSE.equals(group.getMatchAnyApp())) {
                reasons.add(AppTypeFilter.UnspecifiedApp);
            }
        }
        return new GlobalGroupStatus(enabled, reasons);
    }
}
