/* Stand-in for Compose's Android PrefetchScheduler (AndroidPrefetchScheduler), bound to the View it posts to. */
package unnamed;

import android.view.View;

public final class AndroidPrefetchScheduler implements PrefetchScheduler {
    public final View view;

    public AndroidPrefetchScheduler(View view) {
        this.view = view;
    }
}
