/* The caller's side of a download: onFailure is told why it failed. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DownloadHandle {
    public final Function1 onFailure;

    public DownloadHandle(Function1 onFailure) {
        this.onFailure = onFailure;
    }
}
