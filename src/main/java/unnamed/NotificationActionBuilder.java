/*
 * Holds the parts of a notification action: the title passed through TextUtil.wrap, the
 * PendingIntent, a new empty extras Bundle, and an icon that starts null. Generated replies and
 * the user-interface flag both start true, and only showsUserInterface and icon can change
 * afterwards.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public boolean showsUserInterface;
    public final CharSequence title;
    public IconCompat icon;

    public NotificationActionBuilder(String title, PendingIntent actionIntent) {
        Bundle bundle = new Bundle();
        this.showsUserInterface = true;
        this.icon = null;
        this.title = TextUtil.wrap(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
