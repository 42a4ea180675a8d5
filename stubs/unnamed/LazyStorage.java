/* Stand-in for Kotlin's synchronized Lazy: the value is made once, by the initializer, on first use. */
package unnamed;

public class LazyStorage implements Lazy {
    private final kotlin.Lazy<Object> lazy;

    public LazyStorage(kotlin.jvm.functions.Function0<Object> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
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
