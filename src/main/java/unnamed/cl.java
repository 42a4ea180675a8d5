/* The scope the app's records are written in (b): the app-wide background scope. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class cl {
    private cl() {
    }

    public static CoroutineScope b() {
        return AppScopes.INSTANCE.background();
    }
}
