/*
 * One rule group of an app in a subscription: its key (id), name, the keys of the groups it depends
 * on, its rules as written in the subscription, and the fuse settings of custom rules. source keeps
 * the group's JSON object so the keys the app does not read are written back unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RuleGroup implements RuleEntry, ScopeProps {
    public final int id;
    public final String name;
    public final List<Integer> dependencies;
    public final List rules;
    public final Long fuseWindowMs;
    public final Integer fuseLimit;
    public final JsonObject source;
    /** The group's description and its author's default enable, as its JSON gives them (null when absent). */
    public final String desc;
    public final Boolean enable;

    public RuleGroup(int id, String name, List<Integer> dependencies, List rules, Long fuseWindowMs, Integer fuseLimit, JsonObject source) {
        this.id = id;
        this.name = name;
        this.dependencies = dependencies;
        this.rules = rules;
        this.fuseWindowMs = fuseWindowMs;
        this.fuseLimit = fuseLimit;
        this.source = source;
        this.desc = source != null && source.get("desc") instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) source.get("desc")) : null;
        this.enable = source != null && source.get("enable") instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) source.get("enable")) : null;
    }

    /** Whether every selector of the group's rules (a rule's text, or its matches lists) parses. */
    public boolean isValid() {
        try {
            for (Object rule : rules) {
                if (rule instanceof JsonPrimitive) {
                    Selector.parse(((JsonPrimitive) rule).getContent());
                } else if (rule instanceof JsonObject) {
                    for (String key : new String[]{"matches", "anyMatches", "excludeMatches"}) {
                        Object value = ((JsonObject) rule).get(key);
                        if (value instanceof JsonPrimitive) {
                            Selector.parse(((JsonPrimitive) value).getContent());
                        } else if (value instanceof JsonArray) {
                            for (Object item : (JsonArray) value) {
                                Selector.parse(((JsonPrimitive) item).getContent());
                            }
                        }
                    }
                }
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public java.util.List rules() {
        return GroupSource.rules(rules, false);
    }

    @Override
    public GroupError errorInfo() {
        return new GroupError(GroupSource.selectorError(rules));
    }

    @Override
    public Boolean getEnable() {
        return enable;
    }

    /** The pages (activity ids) the group applies to and does not, and the app versions, as its JSON gives them (null when absent). */
    @Override
    public List getActivityIds() {
        return source == null ? null : new RuleParser().readList(source, "activityIds");
    }

    @Override
    public List getExcludeActivityIds() {
        return source == null ? null : new RuleParser().readList(source, "excludeActivityIds");
    }

    @Override
    public IntegerMatcher getVersionCode() {
        return source == null ? null : new RuleParser().readIntegerMatcher(source);
    }

    @Override
    public ClickMatcher getVersionName() {
        return source == null ? null : new RuleParser().readClickMatcher(source);
    }

    /** A copy with a new id (mask bit 1 clear) and dependency list (mask bit 16 clear); the rest is kept. */
    public static RuleGroup copy$default(RuleGroup group, int id, Object a, Object b, List dependencies, Object c, Object d, Object e, Object f, int mask) {
        return new RuleGroup((mask & 1) != 0 ? group.id : id, group.name,
                (mask & 16) != 0 ? group.dependencies : dependencies,
                group.rules, group.fuseWindowMs, group.fuseLimit, group.source);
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
        if (!(obj instanceof RuleGroup)) {
            return false;
        }
        RuleGroup other = (RuleGroup) obj;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(dependencies, other.dependencies)
                && Objects.equals(rules, other.rules) && Objects.equals(fuseWindowMs, other.fuseWindowMs)
                && Objects.equals(fuseLimit, other.fuseLimit) && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, dependencies, rules, fuseWindowMs, fuseLimit, source);
    }

    @Override
    public String toString() {
        return "RuleGroup(id=" + id + ", name=" + name + ", dependencies=" + dependencies + ", rules=" + rules + ")";
    }
}
