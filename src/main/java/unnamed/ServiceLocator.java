/*
 * Holds two Lazy values built from ValueProvider kinds 23 and 24. getCache returns the second
 * one, cast to FileLocator and computed on the first call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final Lazy fallbackLazy;
    public static final Lazy registryLazy;

    public static FileLocator getCache() {
        return (FileLocator) registryLazy.getValue();
    }

    /** getCache under the name some files call it by. */
    public static FileLocator current() {
        return getCache();
    }

    static {
        ValueProvider fallbackProvider = new ValueProvider((byte) 23);
        fallbackLazy = LazyKt.lazy(fallbackProvider);
        ValueProvider registryProvider = new ValueProvider((byte) 24);
        registryLazy = LazyKt.lazy(registryProvider);
    }
}
