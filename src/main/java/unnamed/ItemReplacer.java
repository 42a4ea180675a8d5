/* RuleStore's lambda that puts a new global group in place of the stored one (tag 0: upsert, tag 1: edit). */
package unnamed;

public final class ItemReplacer implements Function1 {
    private final RuleItem item;
    private final byte tag;

    public ItemReplacer(RuleItem item, byte tag) {
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object current) {
        return item;
    }
}
