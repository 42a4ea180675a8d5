/*
 * One rule in a matching round as the rule-outcome callback (DispatchTask kind 0) reads it: its
 * group (node: the subscription as target, the group as target()), the rule as written, its index
 * in the group and the key that records kept per rule use. Rule is this context.
 */
package unnamed;

public class MatchContext {
    public ResolvedGroup node;
    public RuleMatch rule;
    public int index;
    public Object key;

    /** The node tree of the round and the root of its page. */
    public ResultExt resultExt = new ResultExt();
    public android.view.accessibility.AccessibilityNodeInfo root;

    public android.view.accessibility.AccessibilityNodeInfo rootNode() {
        return root;
    }
}
