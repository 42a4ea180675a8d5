/* A rule-editing session on a subscription: raw is the app rule set it works on, as the page sent it. */
package unnamed;

public final class Session {
    public final RuleSet raw;

    public Session(RuleSet raw) {
        this.raw = raw;
    }
}
