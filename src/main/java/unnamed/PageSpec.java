/* A user service the app hands to a client: the binder it serves. */
package unnamed;

public final class PageSpec {
    public final Object binder;

    public PageSpec(Object binder) {
        this.binder = binder;
    }
}
