/* One matching round: the app and activity in the foreground it ran for. */
package unnamed;

public final class MatchRound extends RuleBinding {
    public final TopActivity a;

    public MatchRound(TopActivity topActivity) {
        super(topActivity);
        this.a = topActivity;
    }
}
