/*
 * Singleton route with a lazily built serializer, where every instance is equal and shares a fixed
 * hash and name.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class AppListRouteCompanion implements Route {
    public static final Lazy serializerLazy;
    public static final AppListRouteCompanion INSTANCE = new AppListRouteCompanion();

    static {
        Lazy createEncoder;
        // RouteSerializerProvider variant 6 builds the serializer on the first serializer() call, not
        // when the class loads.
        createEncoder = AppUtils.createEncoder(LazyThreadSafety.PUBLICATION, new RouteSerializerProvider((byte) 6));
        serializerLazy = createEncoder;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, which matches the constant hashCode.
        if (obj instanceof AppListRouteCompanion) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 716107518;
    }

    @Override
    public final String toString() {
        return "CompanionScopeAppListRoute";
    }
}
