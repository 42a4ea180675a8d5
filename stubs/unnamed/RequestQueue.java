/* Stand-in for the queue of Compose bring-into-view requests. */
package unnamed;

public final class RequestQueue {
    public final Vector vector = new Vector();
}
