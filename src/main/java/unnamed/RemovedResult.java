/*
 * Marks a payload as removed and prints it as Removed[payload]; equality is plain identity.
 */
package unnamed;

public final class RemovedResult {
    public final Payload ref;

    public RemovedResult(Payload payload) {
        this.ref = payload;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
