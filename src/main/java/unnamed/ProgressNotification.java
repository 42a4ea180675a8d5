/*
 * A notification of work in progress, such as the update download: a percentage or an
 * indeterminate bar, and, once the APK is saved, the file a tap installs.
 */
package unnamed;

import java.io.File;

public final class ProgressNotification implements NotificationItem {
    public final NotificationKey key;
    public final NotificationChannelSpec channel;
    public final String title;
    public final String text;
    public final Integer progress;
    public final boolean indeterminate;
    public final File apkFile;
    public final boolean ongoing;

    public ProgressNotification(NotificationKey key, NotificationChannelSpec channel, String title, String text, Integer progress, boolean indeterminate, File apkFile, boolean ongoing) {
        this.key = key;
        this.channel = channel;
        this.title = title;
        this.text = text;
        this.progress = progress;
        this.indeterminate = indeterminate;
        this.apkFile = apkFile;
        this.ongoing = ongoing;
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
        return null;
    }

    @Override
    public boolean isOngoing() {
        return ongoing;
    }

    @Override
    public boolean isAutoCancel() {
        return !ongoing;
    }

    @Override
    public ComponentRef getReceiver() {
        return null;
    }
}
