/* Stand-in for Compose's per-view tag holder: the listener entries kept on a view. */
package unnamed;

public final class ViewTags {
    private ViewTags() {
    }

    public static TagHolder holderOf(android.view.View view) {
        Object tag = view.getTag(0x7f0f0001);
        if (!(tag instanceof TagHolder)) {
            tag = new TagHolder();
            view.setTag(0x7f0f0001, tag);
        }
        return (TagHolder) tag;
    }

    public static final class TagHolder {
        public final java.util.ArrayList listeners = new java.util.ArrayList();
    }
}
