/*
 * Keeps a provider together with a lazy value whose initializer is built from that same provider.
 */
package unnamed;

/**
 * Holds a {@link Provider} together with a lazily computed value derived from it.
 */
public final class LazyHolder2 {

    public final Lazy lazyValue;
    public final Provider source;

    public LazyHolder2(final Provider source) {
        this.source = source;
        this.lazyValue = new LazyStorage(new LazyInitializer(source, (byte) 0));
    }
}
