package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UnsupportedCallable implements CallableMember {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final List getParameterList() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isBoundCallable() {
        return false;
    }

    @Override
    public final Object call(Object[] args) {
        // A null args array fails with NullPointerException before the
        // UnsupportedOperationException is thrown.
        args.getClass();
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
