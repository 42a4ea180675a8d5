/* How an action on a matched node ended: the system reported it done, reported it not done, or it threw. */
package unnamed;

public enum MatchActionKind {
    Performed,
    NotPerformed,
    Error
}
