/*
 * RuleStore's lambdas over rule groups: tag 19 gives the rule set it is applied to the group list it
 * holds; tag 18 replaces the group it is applied to by the group it holds.
 */
package unnamed;

import java.util.List;

public final class RuleListReplacer implements Function1 {
    private final Object payload;
    private final byte tag;

    public RuleListReplacer(Object payload, byte tag) {
        this.payload = payload;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object current) {
        if (tag == 19) {
            return RuleSet.copy((RuleSet) current, (List) payload);
        }
        return payload;
    }
}
