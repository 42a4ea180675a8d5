/*
 * Runs one of two store operations on the entry's target, chosen by kind. Kind 0 hands the target
 * to the listener at once through deliver; any other value queues a StoreAction (tag 6) through
 * post, built from the same store, target, listener and key holder. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TaskInvoker implements ValueProvider2 {
    /**
     * Only 0 is special; every other value takes the deferred post path.
     */
    public final byte kind;
    public final Store store;
    public final KeyHolder keyHolder;
    public final StoreEntry entry;
    public final Listener listener;

    public TaskInvoker(Store store, KeyHolder keyHolder, StoreEntry entry, Listener listener, byte kind) {
        this.kind = kind;
        this.store = store;
        this.keyHolder = keyHolder;
        this.entry = entry;
        this.listener = listener;
    }

    @Override
    public final Object supply() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StoreEntry entry = this.entry;
        switch (kind) {
            case 0: {
                Listener listener = this.listener;
                Target target = entry.target;
                this.store.deliver(this.keyHolder, target, listener);
                return unit;
            }
            default: {
                // entry.target is read at invoke time, so the queued action keeps the target
                // current at that moment even if the entry changes later.
                Target target = entry.target;
                Store store = this.store;
                Listener listener = this.listener;
                KeyHolder keyHolder = this.keyHolder;
                store.post(keyHolder, new StoreDelivery(store, target, listener, keyHolder, (byte) 6));
                return unit;
            }
        }
    }
}
