/*
 * A rule group as the engine runs it: the subscription it is written in (a), the stored row of
 * that subscription (b) and the group itself (b()), an app group (RuleGroup) or a global one
 * (RuleItem).
 */
package unnamed;

public final class ResolvedGroup {
    public final Subscription a;
    public final SubsItem b;
    /** The subscription the group is written in, as the rule-outcome callback (DispatchTask) reads it. */
    public final Subscription target;
    private final RuleEntry group;

    public ResolvedGroup(Subscription subscription, SubsItem subsItem, RuleEntry group) {
        this.a = subscription;
        this.b = subsItem;
        this.target = subscription;
        this.group = group;
    }

    public RuleEntry b() {
        return group;
    }

    /** b() under the name the rule-outcome callback (DispatchTask) calls. */
    public RuleEntry target() {
        return group;
    }

    /** 2 for an app group, 3 for a global group, as the action log stores it. */
    public int type() {
        return group instanceof RuleGroup ? 2 : 3;
    }
}
