/* What ForegroundNotifier builds a notification from: id, channel, title, text, the URI a tap opens, flags and an optional stop receiver. */
package unnamed;

public interface NotificationItem {
    int getId();

    NotificationChannelSpec getChannel();

    String getTitle();

    String getText();

    String getUri();

    boolean isOngoing();

    boolean isAutoCancel();

    ComponentRef getReceiver();
}
