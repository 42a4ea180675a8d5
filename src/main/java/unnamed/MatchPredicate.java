/*
 * A function object whose behaviour depends on kind. Kinds 0 and 1 test whether an item has the
 * stored id and a name that passes startsWith with the prefix "自定义·". Kind 2 asks A0 on a FocusTargetNode, and kind
 * 3 works on the current pq4 snapshot. Any other kind builds "obj:value".
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MatchPredicate implements cg1 {
    public final int value;
    public final byte kind;

    /**
     * The host is ignored, and this constructor always makes kind 3.
     */
    public MatchPredicate(kj2 host, int i) {
        this.kind = (byte) 3;
        this.value = i;
    }

    @Override
    public final Object G(Object obj) {
        byte b = this.kind;
        if (b != 0) {
            switch (b) {
                case 1:
                    RuleGroup ruleGroup = (RuleGroup) obj;
                    return ruleGroup.id == this.value && StringsKt.startsWith(ruleGroup.name, "自定义·", false);
                case 2:
                    return ((FocusTargetNode) obj).A0(this.value);
                case 3:
                    CompositionSnapshot snapshot = pq4.i();
                    cg1 observer = snapshot != null ? snapshot.e() : null;
                    pq4.q(snapshot, pq4.l(snapshot), observer);
                    return Unit.INSTANCE;
                default:
                    return obj + ":" + this.value;
            }
        } else {
            RuleItem item = (RuleItem) obj;
            return item.id == this.value && StringsKt.startsWith(item.name, "自定义·", false);
        }
    }

    public MatchPredicate(int i, byte b) {
        this.kind = b;
        this.value = i;
    }
}
