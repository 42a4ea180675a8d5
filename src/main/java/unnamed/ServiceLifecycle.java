/*
 * A service's create and destroy callbacks. register names the owner and where it was made, for the
 * log; the callbacks run, in the order they were added, when the service dispatches its onCreate
 * and onDestroy.
 */
package unnamed;

import java.util.ArrayList;

public final class ServiceLifecycle {
    public Object owner;
    public String location;
    public final ArrayList<ValueProvider2> createCallbacks = new ArrayList<>();
    public final ArrayList<ValueProvider2> destroyCallbacks = new ArrayList<>();

    public final void register(Object owner, String location) {
        this.owner = owner;
        this.location = location;
    }

    public final void doOnCreate(ValueProvider2 callback) {
        this.createCallbacks.add(callback);
    }

    public final void doOnDestroy(ValueProvider2 callback, String location) {
        this.destroyCallbacks.add(callback);
    }

    public final void dispatchCreate() {
        LogSink.debug("onCreate -> " + this.location);
        for (ValueProvider2 callback : this.createCallbacks) {
            callback.supply();
        }
    }

    public final void dispatchDestroy() {
        LogSink.debug("onDestroy -> " + this.location);
        for (ValueProvider2 callback : this.destroyCallbacks) {
            callback.supply();
        }
    }
}
