/* Stand-in: Kotlin's one-argument function type under its shortened name, invoked as G. */
package unnamed;

public interface cg1 extends Function1, Target {
    Object G(Object argument);

    @Override
    default Object invoke(Object argument) {
        return G(argument);
    }
}
