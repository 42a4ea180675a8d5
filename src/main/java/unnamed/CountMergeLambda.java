/* Adds two counts, as Map.merge combines an old count with a new one (by kind: 0 a window's, 1 the summed stats'). */
package unnamed;

import java.util.function.BiFunction;

public class CountMergeLambda implements BiFunction<Object, Object, Object> {
    public final byte kind;

    public CountMergeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ((Number) first).intValue() + ((Number) second).intValue();
    }
}
