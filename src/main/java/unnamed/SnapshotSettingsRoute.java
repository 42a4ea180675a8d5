/*
 * A stateless Route singleton whose equality, hash and text are fixed; its serializer is built
 * lazily once and reused by every serializer() call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class SnapshotSettingsRoute implements Route {
    public static final SnapshotSettingsRoute INSTANCE = new SnapshotSettingsRoute();

    // Serializer for the singleton, created once on first use
    public static final Lazy<KSerializer<SnapshotSettingsRoute>> cachedSerializerDelegate;

    static {
        // PUBLICATION mode lets racing first calls each build a serializer, but only one result is
        // kept and returned afterwards.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0<KSerializer<SnapshotSettingsRoute>>() {
            @Override
            public KSerializer<SnapshotSettingsRoute> invoke() {
                // Decoding returns INSTANCE itself rather than a new object.
                return new ObjectSerializer<SnapshotSettingsRoute>("unnamed.SnapshotSettingsRoute", SnapshotSettingsRoute.INSTANCE);
            }
        });
    }

    private SnapshotSettingsRoute() {
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Any instance of this class counts as equal, since the type carries no state.
        if (!(o instanceof SnapshotSettingsRoute)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashing consistent with equals.
        return -141074442;
    }

    public final KSerializer<SnapshotSettingsRoute> serializer() {
        return cachedSerializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "SnapshotSettingsRoute";
    }
}
