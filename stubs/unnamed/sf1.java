/* Stand-in: Kotlin's no-argument function type under its shortened name, invoked as g. */
package unnamed;

public interface sf1 extends ValueProvider2 {
    Object g();

    @Override
    default Object supply() {
        return g();
    }
}
