/* Stand-in for a two-argument suspend function type (receiver, continuation). */
package unnamed;

public interface SuspendFunction2 {
    Object invoke(Object receiver, Object continuation);
}
