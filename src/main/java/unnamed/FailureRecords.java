/*
 * Builds the event-log record of an action that ran on a matched node and failed: which rule of
 * which group, on which page, and how the action ended.
 */
package unnamed;

public final class FailureRecords {
    private FailureRecords() {
    }

    public static RuleRecord create(MatchContext ctx, ActionInfo info, MatchActionOutcome outcome, String id) {
        ResolvedGroup group = ctx.node;
        return new RuleRecord(id, info.ruleId, info.sourceId, group.target.id, group.target().getKey(), ctx.index,
                group.target().getName(), ctx.rule.getName(), ctx.rule.e(), outcome.kind.name(), outcome.errorType, outcome.message);
    }
}
