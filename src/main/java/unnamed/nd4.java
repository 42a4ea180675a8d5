/*
 * A rule group as the engine runs it: the subscription it is written in (a), the stored row of
 * that subscription (b) and the group itself (b()), an app group (RuleGroup) or a global one
 * (RuleItem).
 */
package unnamed;

public final class nd4 {
    public final Subscription a;
    public final SubsItem b;
    private final RuleEntry group;

    public nd4(Subscription subscription, SubsItem subsItem, RuleEntry group) {
        this.a = subscription;
        this.b = subsItem;
        this.group = group;
    }

    public RuleEntry b() {
        return group;
    }

    /** 2 for an app group, 3 for a global group, as the action log stores it. */
    public int type() {
        return group instanceof RuleGroup ? 2 : 3;
    }
}
