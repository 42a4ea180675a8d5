/* The action (and extra key) of the broadcast a notification's stop action sends: the package name plus ".notification.stop". */
package unnamed;

public final class NotificationIntents {
    public static final LazyStorage actionExtraKey = new LazyStorage(() -> AppHolder.get().getPackageName() + ".notification.stop");

    private NotificationIntents() {
    }
}
