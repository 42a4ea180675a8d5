/* Stand-in for a two-argument suspend function type (receiver, continuation). */
package unnamed;

public interface SuspendFunction2 {
    Object invoke(Object receiver, Object continuation);

    /** invoke as a plain two-argument call, its result dropped. */
    default void accept(Object first, Object second) {
        invoke(first, second);
    }
}
