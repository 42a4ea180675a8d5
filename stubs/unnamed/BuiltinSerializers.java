/* Stand-in for constants of kotlinx.coroutines' flow internals that the first commit reaches here. */
package unnamed;

public final class BuiltinSerializers {
    /** Marks a flow slot that holds no value yet. */
    public static final Object UNSET = new Object() {
        @Override
        public String toString() {
            return "UNSET";
        }
    };
}
