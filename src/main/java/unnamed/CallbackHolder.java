/*
 * Holds a single HolderCallback as a BaseHolder, fixed at construction.
 */
package unnamed;

public final class CallbackHolder extends BaseHolder {
    public final HolderCallback callback;

    public CallbackHolder(HolderCallback callback) {
        this.callback = callback;
    }
}
