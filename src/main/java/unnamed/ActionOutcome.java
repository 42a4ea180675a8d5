/*
 * An action's outcome as the rule-outcome callback (DispatchTask) reads it: whether the action was
 * performed, and the outcome in short (the error's type when there is one, else the kind).
 */
package unnamed;

public abstract class ActionOutcome {
    public final boolean succeeded;
    private final String summary;

    protected ActionOutcome(MatchActionKind kind, String errorType) {
        this.succeeded = kind == MatchActionKind.Performed;
        this.summary = errorType != null ? errorType : String.valueOf(kind);
    }

    public final String describe() {
        return summary;
    }
}
