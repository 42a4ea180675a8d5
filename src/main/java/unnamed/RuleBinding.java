/*
 * What a matching round runs for, as the rule-outcome callback (DispatchTask kind 0) reads it: the
 * app and activity (info). MatchRound is this binding.
 */
package unnamed;

public class RuleBinding {
    public final ActionInfo info;

    public RuleBinding(ActionInfo info) {
        this.info = info;
    }
}
