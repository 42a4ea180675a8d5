/* What a launch of the Privileged Server over ADB runs in: the app's context. */
package unnamed;

import android.content.Context;

public final class AdbLaunchContext {
    public final Context context;

    public AdbLaunchContext(Context context) {
        this.context = context;
    }
}
