/* The texts of the app's notifications, as string resources. */
package unnamed;

public final class NotificationStrings {
    public static final LazyStorage stopActionLabel = new LazyStorage(() -> new ResourceEntry("string:notification_stop"));

    private NotificationStrings() {
    }
}
