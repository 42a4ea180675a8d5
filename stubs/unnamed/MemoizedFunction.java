/*
 * Stand-in for kotlin-reflect's MemoizedFunctionToNullable: computes a value once per argument
 * and remembers it, null results included.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MemoizedFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.functions.Function1 compute;
    private final Map<Object, Object> values = new HashMap<>();

    public MemoizedFunction(kotlin.jvm.functions.Function1 compute) {
        this.compute = compute;
    }

    @Override
    public synchronized Object invoke(Object argument) {
        if (values.containsKey(argument)) {
            return values.get(argument);
        }
        Object value = compute.invoke(argument);
        values.put(argument, value);
        return value;
    }
}
