/* The identity of one of the app's notifications: its id, the notification id it is posted under. */
package unnamed;

public final class NotificationKey {
    public final byte id;

    public NotificationKey(byte id) {
        this.id = id;
    }
}
