/* Stand-in: Kotlin's two-argument function type under its shortened name, invoked as C. */
package unnamed;

public interface fg1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object C(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return C(first, second);
    }
}
