/*
 * One skip the engine ran and waits to confirm (SkipReporter.pendingSkips, by node key): the
 * evidence (action) id, the rule key it matched (matchLabel, also its ruleKey), the page it ran on,
 * the group and rule names, the action and when it ran. What came after is marked on it: the
 * target gone (the same rule no longer matched), still present (matched again), or the page
 * changed; reported and discarded keep it from being reported twice or at all.
 * PrefetchClickAction's x01 and DispatchTask's SkipEntry are this record under other names.
 */
package unnamed;

public class SkipRecord {
    public String evidenceId = "";
    public String matchLabel = "";
    public String pageId;
    public String groupName = "";
    public String ruleName = "";
    public String action = "click";
    public long startedAt;
    public boolean targetGone;
    public boolean targetStillPresent;
    public boolean pageChanged;
    public boolean reported;
    public boolean discarded;

    /** The rule key the skip matched, as the feedback report names it. */
    public String getRuleKey() {
        return matchLabel;
    }

    /** When the skip ran, as the feedback report names it. */
    public long getTimestamp() {
        return startedAt;
    }
}
