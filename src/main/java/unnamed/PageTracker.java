/* The page the user is on: the foreground app and activity as last seen (TopActivity's state). */
package unnamed;

public final class PageTracker {
    public static final PageTracker INSTANCE = new PageTracker();

    private PageTracker() {
    }

    public final Object currentPage() {
        return TopActivity.current();
    }
}
