/*
 * Tracks one entry for a handle owner, together with enter and exit callbacks, a payload, a scope
 * and an action. index starts at -1 and current at null until set from outside. releaseResource
 * frees current according to its kind and ignores anything else, including null.
 */
package unnamed;

public final class ResourceHandle {
    public final HandleOwner owner;
    public final Object key;
    public final TriFunction onEnter;
    public final TriFunction onExit;
    public final Object payload;
    public final ScopeHandle scope;
    public final ActionWrapper callback;
    public int index;
    public Object current;

    public ResourceHandle(HandleOwner owner, Object key, TriFunction onEnter, TriFunction onExit, Object payload, ScopeHandle scope, ActionWrapper callback) {
        this.owner = owner;
        this.key = key;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.payload = payload;
        this.scope = scope;
        this.callback = callback;
        this.index = -1;
    }

    public final void releaseResource() {
        Object entry = this.current;
        // Releasable entries are checked first, so an object of both kinds is released with the
        // index and the owner's token rather than disposed.
        if (entry instanceof ReleasableEntry) {
            ((ReleasableEntry) entry).release(this.index, this.owner.token);
            return;
        }
        DisposableEntry disposable = entry instanceof DisposableEntry ? (DisposableEntry) entry : null;
        if (disposable == null) {
            return;
        }
        disposable.dispose();
    }
}
