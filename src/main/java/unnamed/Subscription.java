/*
 * A subscription as its text holds it: id, name, version, author, the URLs it gives for updates
 * and support, its global rule groups (items), its categories and the rule sets of its apps
 * (ruleSets). RawSubscriptionParser reads and writes the text; changes are made on copies.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Subscription {
    public final long id;
    public final String name;
    public final int version;
    public final String author;
    public final String updateUrl;
    public final String supportUri;
    public final String checkUpdateUrl;
    public final List<RuleItem> items;
    public final List categories;
    public final List<RuleSet> ruleSets;

    public Subscription(long id, String name, int version, String author, String updateUrl, String supportUri,
                        String checkUpdateUrl, List<RuleItem> items, List categories, List<RuleSet> ruleSets) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.author = author;
        this.updateUrl = updateUrl;
        this.supportUri = supportUri;
        this.checkUpdateUrl = checkUpdateUrl;
        this.items = items;
        this.categories = categories;
        this.ruleSets = ruleSets;
    }

    /**
     * A copy with the given id (mask bit 1 clear), name (bit 2), version (bit 4), global groups
     * (bit 128) and app rule sets (bit 512); a set bit keeps the subscription's own value.
     */
    public static Subscription copy(Subscription s, long id, String name, int version, List items, List ruleSets, int mask) {
        return new Subscription((mask & 1) != 0 ? s.id : id, (mask & 2) != 0 ? s.name : name,
                (mask & 4) != 0 ? s.version : version, s.author, s.updateUrl, s.supportUri, s.checkUpdateUrl,
                (mask & 128) != 0 ? s.items : items, s.categories, (mask & 512) != 0 ? s.ruleSets : ruleSets);
    }

    /** The rule set of the app with this id, or an empty one when the subscription has none. */
    public static RuleSet forApp(Subscription s, String appId) {
        for (RuleSet ruleSet : s.ruleSets) {
            if (Objects.equals(ruleSet.id, appId)) {
                return ruleSet;
            }
        }
        return new RuleSet(appId, null, Collections.emptyList());
    }

    public List<RuleSet> getApps() {
        return ruleSets;
    }

    public List<RuleItem> getGlobalGroups() {
        return items;
    }

    /** Whether the subscription holds any rules to use: a global group or an app's rule set (SearchResultMapper's check). */
    public boolean e() {
        return !items.isEmpty() || !ruleSets.isEmpty();
    }

    /** The version as the feedback report shows it. */
    public String getRuleVersion() {
        return String.valueOf(version);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription o = (Subscription) obj;
        return id == o.id && version == o.version && Objects.equals(name, o.name) && Objects.equals(author, o.author)
                && Objects.equals(updateUrl, o.updateUrl) && Objects.equals(supportUri, o.supportUri)
                && Objects.equals(checkUpdateUrl, o.checkUpdateUrl) && Objects.equals(items, o.items)
                && Objects.equals(categories, o.categories) && Objects.equals(ruleSets, o.ruleSets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, version, author, updateUrl, supportUri, checkUpdateUrl, items, categories, ruleSets);
    }

    @Override
    public String toString() {
        return "Subscription(id=" + id + ", name=" + name + ", version=" + version + ", apps=" + ruleSets.size()
                + ", globalGroups=" + items.size() + ")";
    }

    /** The first of the subscription's categories whose name begins the group's name, or null. */
    public SubsCategory findCategory(String groupName) {
        for (Object element : categories) {
            SubsCategory category = SubsCategory.fromJson(element);
            if (category != null && groupName != null && groupName.startsWith(category.name)) {
                return category;
            }
        }
        return null;
    }

    /** For each global group, the ids of the apps its apps list turns off (enable false); worked out once. */
    private final kotlin.Lazy<java.util.Map<Integer, java.util.Set<String>>> groupExcludedApps = kotlin.LazyKt.lazy(this::excludedApps);

    public kotlin.Lazy<java.util.Map<Integer, java.util.Set<String>>> getGroupExcludedApps() {
        return groupExcludedApps;
    }

    private java.util.Map<Integer, java.util.Set<String>> excludedApps() {
        java.util.Map<Integer, java.util.Set<String>> excluded = new java.util.LinkedHashMap<>();
        for (RuleItem item : items) {
            java.util.Set<String> ids = new java.util.LinkedHashSet<>();
            java.util.List<GlobalAppEntry> apps = item.getApps();
            if (apps != null) {
                for (GlobalAppEntry app : apps) {
                    if (Boolean.FALSE.equals(app.getEnable())) {
                        ids.add(app.getId());
                    }
                }
            }
            excluded.put(item.id, ids);
        }
        return excluded;
    }

    /** The subscription's rule set of the app the raw rule set is for, or the raw set when it has none. */
    public static RuleSet merge(Subscription s, RuleSet raw) {
        for (RuleSet ruleSet : s.ruleSets) {
            if (Objects.equals(ruleSet.id, raw.id)) {
                return ruleSet;
            }
        }
        return raw;
    }

    /**
     * Runs an edit of the subscription's rules on a RuleStore over it: the edit's failure, or a
     * ParseSuccess of the changed subscription.
     */
    public Object subscribe(Target edit) {
        RuleStore store = new RuleStore();
        store.state = this;
        Object result = edit.invoke(store);
        return result instanceof ParseFailure ? result : new ParseSuccess(store.state);
    }
}
