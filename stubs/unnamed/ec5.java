/* Stand-in for Kotlin's SynchronizedLazyImpl under its shortened name: a LazyStorage whose initializer is a ValueProvider2. */
package unnamed;

public final class ec5 extends LazyStorage {
    public ec5(ValueProvider2 initializer) {
        super(initializer);
    }
}
