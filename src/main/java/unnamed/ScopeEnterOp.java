/*
 * A slot-table operation that, when the given restart scope is paused, switches the remember
 * dispatcher to that paused scope's nested target.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeEnterOp extends SlotOperation {

    /**
     * Uses no int arguments and one object argument, the restart scope.
     */
    public static final ScopeEnterOp INSTANCE = new ScopeEnterOp(0, 1, 1);

    @Override
    public final void apply(OperationArguments operations, NodeApplier arena, SlotTableWriter positions, RememberDispatcher contexts, ErrorContext scopes) {
        var currentContext = (ScopeEntry) operations.getObject(0);
        var rangesForIds = contexts.pausedScopes;
        PausedScope referenceResolver;
        if (rangesForIds != null) {
            // With no paused-scope map, lookups act as a miss and the dispatcher is left
            // unchanged.
            referenceResolver = (PausedScope) rangesForIds.get(currentContext);
        } else {
            referenceResolver = null;
        }

        if (referenceResolver != null) {
            var actions = contexts.savedTargets;
            if (actions == null) {
                actions = new ArrayList<>();
                contexts.savedTargets = actions;
            }

            // The current target is pushed onto savedTargets before it is replaced, so the list
            // works as a stack of earlier targets. The list is created on first use.
            actions.add(contexts.rememberingTarget);
            var node = referenceResolver.nestedTarget;
            contexts.rememberingTarget = node;
        }
    }

    public ScopeEnterOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
