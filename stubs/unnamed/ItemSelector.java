/* Stand-in for a Compose selection control: the items it offers. */
package unnamed;

public final class ItemSelector {
    public final java.util.List items;

    public ItemSelector(java.util.List items) {
        this.items = items;
    }

    public java.util.List getItems() {
        return items;
    }
}
