/*
 * PendingIntents that start a foreground service with an intent, replacing the extras of an
 * earlier one with the same request code. A mutable one lets the system fill in results, as a
 * reply action's remote input needs.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingIntents {
    private PendingIntents() {
    }

    public static PendingIntent create(Context context, int requestCode, Intent intent, boolean mutable) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE);
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }
}
