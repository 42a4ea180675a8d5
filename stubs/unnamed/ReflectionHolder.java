/*
 * Stand-in for the reflective methods androidx.sqlite reaches to begin a deferred transaction:
 * SQLiteDatabase.getThreadSession (sessionProperty) and the session's beginTransaction(mode,
 * listener, flags, signal) (beginProperty); each is null where the platform lacks it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectionHolder {
    public static final Lazy<Method> sessionProperty = LazyKt.lazy(() -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    });

    public static final Lazy<Method> beginProperty = LazyKt.lazy(() -> {
        try {
            Method session = sessionProperty.getValue();
            return session == null ? null : session.getReturnType().getDeclaredMethod("beginTransaction",
                    int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
        } catch (Throwable e) {
            return null;
        }
    });

    private ReflectionHolder() {
    }
}
