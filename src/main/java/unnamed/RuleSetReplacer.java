/* RuleStore's lambda that puts a new rule set in place of the stored one of the same name. */
package unnamed;

public final class RuleSetReplacer implements Function1 {
    private final RuleSet ruleSet;
    private final byte tag;

    public RuleSetReplacer(RuleSet ruleSet, byte tag) {
        this.ruleSet = ruleSet;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object current) {
        return ruleSet;
    }
}
