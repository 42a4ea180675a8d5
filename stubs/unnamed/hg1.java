/* Stand-in for Kotlin's four-argument function type under its shortened name, invoked as N. */
package unnamed;

public interface hg1 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object N(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return N(first, second, third, fourth);
    }
}
