/* Stand-in for Kotlin's synchronized Lazy: the value is made once, by the initializer, on first use. */
package unnamed;

public final class LazyStorage implements Lazy {
    private final kotlin.Lazy<Object> lazy;

    public LazyStorage(ValueProvider2 initializer) {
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
