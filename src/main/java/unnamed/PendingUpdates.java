/*
 * Holds a queue of pending updates, a dirty flag and the owner they belong to.
 */
package unnamed;

public final class PendingUpdates {
    public final PendingQueue queue = new PendingQueue();
    public boolean dirty = false;

    public final UpdateOwner owner;

    public PendingUpdates(UpdateOwner owner) {
        this.owner = owner;
    }
}
