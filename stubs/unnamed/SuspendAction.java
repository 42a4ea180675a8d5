/* Stand-in for a suspendable action: execute runs it with the caller's continuation. */
package unnamed;

public abstract class SuspendAction {
    public abstract Object execute(Continuation2 continuation);
}
