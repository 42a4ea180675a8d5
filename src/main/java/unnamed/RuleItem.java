/*
 * One global rule group of a subscription (it applies to all apps): its key (id), name, rules and
 * the fuse settings of custom rules. source keeps the group's JSON object so the keys the app does
 * not read are written back unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonObject;

public final class RuleItem implements RuleEntry {
    public final int id;
    public final String name;
    public final List rules;
    public final Long fuseWindowMs;
    public final Integer fuseLimit;
    public final JsonObject source;

    public RuleItem(int id, String name, List rules, Long fuseWindowMs, Integer fuseLimit, JsonObject source) {
        this.id = id;
        this.name = name;
        this.rules = rules;
        this.fuseWindowMs = fuseWindowMs;
        this.fuseLimit = fuseLimit;
        this.source = source;
    }

    @Override
    public List rules() {
        return GroupSource.rules(rules, true);
    }

    @Override
    public boolean isValid() {
        return GroupSource.selectorError(rules) == null;
    }

    @Override
    public GroupError errorInfo() {
        return new GroupError(GroupSource.selectorError(rules));
    }

    @Override
    public Boolean getEnable() {
        return GroupSource.flag(source, "enable");
    }

    /** The apps the group names, each with its own switch and pages (null when it names none). */
    public List<GlobalAppEntry> getApps() {
        return GroupSource.apps(source);
    }

    /** Whether the group also applies to system apps, the launcher and apps it does not name (null when its JSON leaves it unset). */
    public Boolean getMatchSystemApp() {
        return GroupSource.flag(source, "matchSystemApp");
    }

    public Boolean getMatchLauncher() {
        return GroupSource.flag(source, "matchLauncher");
    }

    public Boolean getMatchAnyApp() {
        return GroupSource.flag(source, "matchAnyApp");
    }

    /** The rules as written, one per position. */
    public List getRuleItems() {
        return rules;
    }

    /** A copy with a new id (mask bit 1 clear); the rest is kept. */
    public static RuleItem copy$default(RuleItem item, int id, Object a, Object b, Object c, Object d, Object e, Object f, Object g, int mask) {
        return new RuleItem((mask & 1) != 0 ? item.id : id, item.name, item.rules, item.fuseWindowMs, item.fuseLimit, item.source);
    }

    @Override
    public int getKey() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleItem)) {
            return false;
        }
        RuleItem other = (RuleItem) obj;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(rules, other.rules)
                && Objects.equals(fuseWindowMs, other.fuseWindowMs) && Objects.equals(fuseLimit, other.fuseLimit)
                && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, rules, fuseWindowMs, fuseLimit, source);
    }

    @Override
    public String toString() {
        return "RuleItem(id=" + id + ", name=" + name + ", rules=" + rules + ")";
    }
}
