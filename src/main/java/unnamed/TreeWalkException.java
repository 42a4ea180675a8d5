/*
 * Thrown when a walk of the node tree is stopped, e.g. after 4096 descendants.
 */
package unnamed;

public final class TreeWalkException extends RuntimeException {
    public final TreeWalkError error;

    public TreeWalkException(TreeWalkError error) {
        super("Tree walk stopped: " + error);
        this.error = error;
    }
}
