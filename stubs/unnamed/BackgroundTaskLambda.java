/*
 * Stand-in: the one-argument lambdas of a bundled library that the first commit folds into one
 * class told apart by a kind byte, with the two values each captures; handleError takes a failure
 * of the work it stands for.
 */
package unnamed;

import android.util.Log;

public final class BackgroundTaskLambda implements cg1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BackgroundTaskLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object G(Object argument) {
        return kotlin.Unit.INSTANCE;
    }

    public void handleError(Throwable error) {
        Log.w("BackgroundTask", "Background work failed", error);
    }
}
