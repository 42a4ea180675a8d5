/*
 * Stand-in for the reflective methods androidx.sqlite reaches to begin a deferred transaction:
 * SQLiteDatabase.getThreadSession (sessionProperty, which DefaultValueFactory reads as lazyMethod)
 * and the session's beginTransaction(mode, listener, flags, signal) (beginProperty), found by
 * DefaultValueFactory's kinds 9 and 10; each is null where the platform lacks it.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectionHolder {
    public static final Lazy<Method> sessionProperty = LazyKt.lazy(new DefaultValueFactory((byte) 9));
    public static final Lazy<Method> lazyMethod = sessionProperty;
    public static final Lazy<Method> beginProperty = LazyKt.lazy(new DefaultValueFactory((byte) 10));

    private ReflectionHolder() {
    }
}
