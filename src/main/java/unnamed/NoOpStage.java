/*
 * Inert stage. It is never active, reads nothing and collects nothing, and it returns itself from
 * createStep, rebind and bind. Callers can therefore hold one do-nothing object wherever a working
 * stage is expected.
 */
package unnamed;

import java.util.Collection;

public final class NoOpStage extends BaseStage
{
    public NoOpStage(ContainingDeclaration scope, BaseStage parent, FilterSet options, t73 spec, int length, SourceElement hook)
    {
        super(scope, parent, options, spec, length, hook);
    }

    @Override
    public final BaseStage createStep(int mode, FilterSet options, ContainingDeclaration scope,
    FunctionDescriptor functionDescriptor, t73 spec, SourceElement hook)
    {
        scope.getClass();
        // Mode 0 throws; every other mode returns this same stage after checking that the options
        // are non-null.
        if (mode == 0)
            throw null;
        options.getClass();
        return this;
    }

    @Override
    public final boolean isActive()
    {
        return false;
    }

    @Override
    public final Producer iterator()
    {
        return new Cache(this, (byte) 21);
    }

    @Override
    public final Object read(Source4 source)
    {
        return null;
    }

    @Override
    public final BaseStage rebind(ContainingDeclaration scope, NodeRef nodeRef, MemberVisibility children)
    {
        children.getClass();
        return this;
    }

    @Override
    public final Bound bind(ContainingDeclaration scope, NodeRef nodeRef, MemberVisibility children)
    {
        children.getClass();
        return this;
    }

    @Override
    public final void collect(Collection donateTarget)
    {
        // Contributes nothing; the call only rejects a null target.
        donateTarget.getClass();
    }
}
