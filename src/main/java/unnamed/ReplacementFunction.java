/*
 * RuleStore's lambda that rewrites one group of a rule set: the group with the given id goes
 * through replace, the others stay, and found is set when the group was there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReplacementFunction implements Function1 {
    private final byte tag;
    private final int id;
    private final Holder found;
    private final Function1 replace;

    public ReplacementFunction(byte tag, int id, Holder found, Function1 replace) {
        this.tag = tag;
        this.id = id;
        this.found = found;
        this.replace = replace;
    }

    @Override
    public Object invoke(Object current) {
        RuleSet ruleSet = (RuleSet) current;
        List<RuleGroup> groups = new ArrayList<>(ruleSet.groups.size());
        for (RuleGroup group : ruleSet.groups) {
            if (group.id == id) {
                found.element = true;
                groups.add((RuleGroup) replace.invoke(group));
            } else {
                groups.add(group);
            }
        }
        return RuleSet.copy(ruleSet, groups);
    }
}
