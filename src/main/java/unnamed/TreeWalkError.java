/*
 * Why a walk of the node tree stopped.
 */
package unnamed;

public enum TreeWalkError {
    DescendantLimit
}
