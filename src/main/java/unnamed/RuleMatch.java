/*
 * One rule of a rule group as its subscription writes it (kind 17 of ActionDispatcher parses it):
 * the selectors that must match (matches), may match (anyMatches) or must not (excludeMatches,
 * excludeAllMatches), the action to run on the target with its position or swipe, the activities
 * it applies to, and its timing: matchDelay and matchTime after a page change, actionCd between
 * actions, actionMaximum actions per page, priorityTime and order for its place among the rules.
 */
package unnamed;

import java.util.List;

public final class RuleMatch implements SwipeArgs, RuleProps {
    public final Integer key;
    public final String name;
    public final List preKeys;
    public final String action;
    public final GesturePoint position;
    public final SwipeParams swipeArg;
    public final List matches;
    public final List excludeMatches;
    public final List excludeAllMatches;
    public final List anyMatches;
    public final Integer actionCdKey;
    public final Integer actionMaximumKey;
    public final Long actionCd;
    public final Long actionDelay;
    public final Boolean fastQuery;
    public final Boolean matchRoot;
    public final Integer actionMaximum;
    public final Long priorityTime;
    public final Integer priorityActionMaximum;
    public final Integer order;
    public final Long forcedTime;
    public final Long matchDelay;
    public final Long matchTime;
    public final String resetMatch;
    public final List snapshotUrls;
    public final List excludeSnapshotUrls;
    public final List exampleUrls;
    public final List activityIds;
    public final List excludeActivityIds;
    public final IntegerMatcher versionCode;
    public final ClickMatcher versionName;

    public RuleMatch(Integer key, String name, List preKeys, String action, GesturePoint position, SwipeParams swipeArg,
                     List matches, List excludeMatches, List excludeAllMatches, List anyMatches, Integer actionCdKey,
                     Integer actionMaximumKey, Long actionCd, Long actionDelay, Boolean fastQuery, Boolean matchRoot,
                     Integer actionMaximum, Long priorityTime, Integer priorityActionMaximum, Integer order, Long forcedTime,
                     Long matchDelay, Long matchTime, String resetMatch, List snapshotUrls, List excludeSnapshotUrls,
                     List exampleUrls, List activityIds, List excludeActivityIds, IntegerMatcher versionCode,
                     ClickMatcher versionName) {
        this.key = key;
        this.name = name;
        this.preKeys = preKeys;
        this.action = action;
        this.position = position;
        this.swipeArg = swipeArg;
        this.matches = matches;
        this.excludeMatches = excludeMatches;
        this.excludeAllMatches = excludeAllMatches;
        this.anyMatches = anyMatches;
        this.actionCdKey = actionCdKey;
        this.actionMaximumKey = actionMaximumKey;
        this.actionCd = actionCd;
        this.actionDelay = actionDelay;
        this.fastQuery = fastQuery;
        this.matchRoot = matchRoot;
        this.actionMaximum = actionMaximum;
        this.priorityTime = priorityTime;
        this.priorityActionMaximum = priorityActionMaximum;
        this.order = order;
        this.forcedTime = forcedTime;
        this.matchDelay = matchDelay;
        this.matchTime = matchTime;
        this.resetMatch = resetMatch;
        this.snapshotUrls = snapshotUrls;
        this.excludeSnapshotUrls = excludeSnapshotUrls;
        this.exampleUrls = exampleUrls;
        this.activityIds = activityIds;
        this.excludeActivityIds = excludeActivityIds;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /** The selectors of which one must match (anyMatches) and which all must (matches), as the rule-state update lists them. */
    @Override
    public List anyConditions() {
        return anyMatches;
    }

    @Override
    public List allConditions() {
        return matches;
    }

    @Override
    public GesturePoint getPosition() {
        return position;
    }

    @Override
    public SwipeParams getSwipeArg() {
        return swipeArg;
    }

    /** The action the rule runs on its target; null means a click. */
    /** The rule's matches selectors, the first of which labels a not-matched sample (DispatchTask). */
    public List primaryLabels() {
        return matches;
    }

    /** The rule's anyMatches selectors, the sample label when it has no matches selectors. */
    public List secondaryLabels() {
        return anyMatches;
    }

    public String e() {
        return action;
    }

    @Override
    public String toString() {
        return "RuleMatch(key=" + key + ", name=" + name + ", action=" + action + ", matches=" + matches + ")";
    }
}
