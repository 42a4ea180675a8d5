/* Stand-in for Kotlin's three-argument function type under its shortened name, invoked as B. */
package unnamed;

public interface gg1 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object B(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return B(first, second, third);
    }
}
