/*
 * Static helpers of bundled libraries that the first commit reaches through this one class:
 * createHandler is androidx.core's HandlerCompat.createAsync (a handler whose messages are not
 * held back by sync barriers), newState is kotlinx.coroutines' Mutex() (unlocked).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class AndroidClockFrameScheduler {
    private AndroidClockFrameScheduler() {
    }

    public static Handler createHandler(Looper looper) {
        return android.os.Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }

    public static Mutex newState() {
        return MutexKt.Mutex(false);
    }
}
