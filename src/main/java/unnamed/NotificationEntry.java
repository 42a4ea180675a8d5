/* The notification a foreground service runs under: ongoing, with the URI a tap opens and the receiver its stop action reaches. */
package unnamed;

public final class NotificationEntry implements NotificationItem {
    public final NotificationKey key;
    public final NotificationChannelSpec channel;
    public final String title;
    public final String text;
    public final String uri;
    public final ComponentRef receiver;

    public NotificationEntry(NotificationKey key, NotificationChannelSpec channel, String title, String text, String uri, ComponentRef receiver) {
        this.key = key;
        this.channel = channel;
        this.title = title;
        this.text = text;
        this.uri = uri;
        this.receiver = receiver;
    }

    @Override
    public int getId() {
        return key.id;
    }

    @Override
    public NotificationChannelSpec getChannel() {
        return channel;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public boolean isOngoing() {
        return true;
    }

    @Override
    public boolean isAutoCancel() {
        return false;
    }

    @Override
    public ComponentRef getReceiver() {
        return receiver;
    }
}
