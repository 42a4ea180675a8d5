/* Stand-in for Kotlin's SynchronizedLazyImpl under its shortened name: the initializer runs once, on first use. */
package unnamed;

public final class ec5 implements Lazy {
    private final kotlin.Lazy<Object> lazy;

    public ec5(ValueProvider2 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer::supply);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
