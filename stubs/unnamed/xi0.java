/* Stand-in for Kotlin's CoroutineContext under a shortened name: x is plus, J is fold with its arguments swapped. */
package unnamed;

public interface xi0 extends kotlin.coroutines.CoroutineContext {
    /** context + other. */
    default kotlin.coroutines.CoroutineContext x(kotlin.coroutines.CoroutineContext other) {
        return plus(other);
    }

    default Object J(kotlin.jvm.functions.Function2 operation, Object initial) {
        return fold(initial, operation);
    }
}
