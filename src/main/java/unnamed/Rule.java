/*
 * One rule as the engine runs it: the rule as written (a), its group (b), its identity (d) and its
 * index in the group (f), with its selectors parsed and what it did on the current page. The rule
 * applies to its activities; it waits matchDelay and stops after matchTime from the page change,
 * keeps actionCd (1000 ms when unset) between its actions and runs at most actionMaximum of them
 * per page. Its target is the node the last of its matches selectors finds, when every matches
 * selector and one anyMatches selector (if it has any) find a node and its excludes don't.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public final class Rule extends MatchContext {
    public static final long DEFAULT_ACTION_CD = 1000L;
    public final RuleMatch a;
    public final ResolvedGroup b;
    public final RuleIdentity d;
    public final int f;
    public final List<Selector> matches;
    public final List<Selector> anyMatches;
    public final List<Selector> excludeMatches;
    public final List<Selector> excludeAllMatches;
    /** Actions run on the current page, and when the last one ran (-1 for none). */
    public int actionCount;
    public long lastActionTime = -1L;

    public Rule(RuleMatch rule, ResolvedGroup group, int index) {
        this.a = rule;
        this.b = group;
        this.f = index;
        this.d = new RuleIdentity(group.b.getId(), group.type(), group.b().getKey(), index);
        this.matches = parse(rule.matches);
        this.anyMatches = parse(rule.anyMatches);
        this.excludeMatches = parse(rule.excludeMatches);
        this.excludeAllMatches = parse(rule.excludeAllMatches);
        this.node = group;
        this.rule = rule;
        this.index = index;
        this.key = this.d;
    }

    private static List<Selector> parse(List sources) {
        List<Selector> selectors = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                selectors.add(Selector.parse((String) source));
            }
        }
        return selectors;
    }

    /** The rule's place in its subscription and its name, for logs. */
    public String j() {
        return "Rule(" + d + (a.name != null ? ", " + a.name : "") + ")";
    }

    /** Whether the rule applies in the activity: listed (a leading '.' stands for the app id) and not excluded. */
    public boolean matchesActivity(String appId, String activityId) {
        if (listed(a.excludeActivityIds, appId, activityId)) {
            return false;
        }
        return a.activityIds == null || a.activityIds.isEmpty() || listed(a.activityIds, appId, activityId);
    }

    private static boolean listed(List ids, String appId, String activityId) {
        if (ids == null || activityId == null) {
            return false;
        }
        for (Object id : RuleMatching.prefixedActivityIds(appId, ids)) {
            if (activityId.startsWith((String) id)) {
                return true;
            }
        }
        return false;
    }

    /** When the rule may act next, at or after the page changed at pageTime: past its matchDelay and its actionCd. */
    public long readyTime(long pageTime) {
        long ready = pageTime + (a.matchDelay != null ? a.matchDelay : 0L);
        if (lastActionTime >= 0) {
            ready = Math.max(ready, lastActionTime + (a.actionCd != null ? a.actionCd : DEFAULT_ACTION_CD));
        }
        return ready;
    }

    /** Whether the rule may act at now: ready, within its matchTime and below its actionMaximum. */
    public boolean isAvailable(long now, long pageTime) {
        if (a.actionMaximum != null && actionCount >= a.actionMaximum) {
            return false;
        }
        if (a.matchTime != null && now - pageTime > a.matchTime) {
            return false;
        }
        return now >= readyTime(pageTime);
    }

    /** Whether the rule goes ahead of the others at now: within its priorityTime after the page change. */
    public boolean isPriority(long now, long pageTime) {
        return a.priorityTime != null && now - pageTime < a.priorityTime;
    }

    /** The rule's target under root, or null when its selectors don't hold there. */
    public AccessibilityNodeInfo query(AccessibilityNodeInfo root, ResultExt tree) {
        QueryConfig config = new QueryConfig(Boolean.TRUE.equals(a.fastQuery));
        for (Selector selector : excludeMatches) {
            if (first(selector, root, tree, config) != null) {
                return null;
            }
        }
        if (!excludeAllMatches.isEmpty()) {
            boolean all = true;
            for (Selector selector : excludeAllMatches) {
                all &= first(selector, root, tree, config) != null;
            }
            if (all) {
                return null;
            }
        }
        AccessibilityNodeInfo target = null;
        for (Selector selector : matches) {
            target = first(selector, root, tree, config);
            if (target == null) {
                return null;
            }
        }
        if (!anyMatches.isEmpty()) {
            AccessibilityNodeInfo any = null;
            for (Selector selector : anyMatches) {
                any = first(selector, root, tree, config);
                if (any != null) {
                    break;
                }
            }
            if (any == null) {
                return null;
            }
            if (target == null) {
                target = any;
            }
        }
        return target;
    }

    /**
     * The selector's first target under root, through the round's selector query (DispatchedBlock
     * kind 0): from the page's root with matchRoot, and a fast query that finds nothing looks again
     * by full traversal.
     */
    private AccessibilityNodeInfo first(Selector selector, AccessibilityNodeInfo root, ResultExt tree, QueryConfig config) {
        this.root = root;
        this.resultExt = tree;
        NodeMatcher matcher = new NodeMatcher(selector, new MatchOptions(Boolean.TRUE.equals(a.matchRoot)));
        OpDescriptor query = new OpDescriptor(new OpGraph(new NodeKind(config)));
        return (AccessibilityNodeInfo) new DispatchedBlock(this, query, new NodeFilter(null), (byte) 0).invoke(root, matcher);
    }

    /** Records an action run at now. */
    public void trigger(long now) {
        actionCount++;
        lastActionTime = now;
    }

    /** Forgets the actions of the last page. */
    public void reset() {
        actionCount = 0;
        lastActionTime = -1L;
    }

    @Override
    public String toString() {
        return j();
    }
}
