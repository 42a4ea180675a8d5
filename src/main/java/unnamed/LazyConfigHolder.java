/*
 * Pairs a Config with a LazyStorage. Its factory is a TaskDispatcher tagged 3 that holds a
 * reference to this holder, which is created after config is assigned.
 */
package unnamed;

public final class LazyConfigHolder {
    public final Config config;
    public final LazyStorage lazyValue;

    public LazyConfigHolder(Config config) {
        this.config = config;

        // Lazily computed value backed by a factory that captures this holder
        TaskDispatcher factory = new TaskDispatcher(this, (byte) 3);
        this.lazyValue = new LazyStorage(factory);
    }
}
