/* The app's side of the Privileged Server's provider: tells the server, through a call on its provider's uri, that the app's process started (with the flags of the SDK level). */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
public final class PrivilegedClient {
    public static final String METHOD_OWNER_STARTED = "ownerStarted";

    public void notifyStarted(Context context, Uri uri, int flags) {
        Bundle extras = new Bundle();
        extras.putInt("flags", flags);
        context.getContentResolver().call(uri, METHOD_OWNER_STARTED, null, extras);
    }
}
