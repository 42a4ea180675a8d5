/* The merge function of the download's byte counts per source (kind 2): the two counts added. */
package unnamed;

import java.util.function.BiFunction;

public final class MergedLambda implements BiFunction<Object, Object, Object> {
    public final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object old, Object added) {
        return ((Number) old).longValue() + ((Number) added).longValue();
    }
}
