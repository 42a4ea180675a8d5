/* Stand-in for Compose's Android PrefetchScheduler, bound to the View it posts to. */
package unnamed;

import android.view.View;

public final class lf implements bq3 {
    public final View view;

    public lf(View view) {
        this.view = view;
    }
}
