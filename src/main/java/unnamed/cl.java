/* The scope the app's records are written in (b): the app-wide background scope. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class cl {
    private cl() {
    }

    /** The clock a content change is stamped with (e: now, in milliseconds). */
    public static Clock a() {
        return Clock.SYSTEM;
    }

    /** A clock: e gives the current time in milliseconds. */
    public interface Clock {
        Clock SYSTEM = System::currentTimeMillis;

        long e();
    }

    public static CoroutineScope b() {
        return AppScopes.INSTANCE.background();
    }
}
