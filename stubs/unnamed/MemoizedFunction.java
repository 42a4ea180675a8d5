/*
 * Stand-in for kotlin-reflect's MemoizedFunctionToNullable: computes a value once per argument
 * and remembers it, null results included. values maps each argument to its value, or to
 * MemoState.COMPUTING while it is being computed.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MemoizedFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    private static final Object NULL_VALUE = new Object();
    private final kotlin.jvm.functions.Function1 compute;
    public final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public MemoizedFunction(kotlin.jvm.functions.Function1 compute) {
        this.compute = compute;
    }

    @Override
    public synchronized Object invoke(Object argument) {
        Object value = values.get(argument);
        if (value == MemoState.COMPUTING) {
            throw new IllegalStateException("Recursion detected on input: " + argument);
        }
        if (value != null) {
            return value == NULL_VALUE ? null : value;
        }
        values.put(argument, MemoState.COMPUTING);
        try {
            value = compute.invoke(argument);
        } catch (RuntimeException | Error e) {
            values.remove(argument);
            throw e;
        }
        values.put(argument, value == null ? NULL_VALUE : value);
        return value;
    }

    public Object computeValue(Object argument) {
        return invoke(argument);
    }
}
