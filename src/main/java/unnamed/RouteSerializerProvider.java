/* Builds a route object's serializer on first use, by kind: 6 is AppListRouteCompanion's. */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class RouteSerializerProvider implements Function0<Object> {
    public final byte kind;

    public RouteSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ObjectSerializer<>("unnamed.AppListRouteCompanion", AppListRouteCompanion.INSTANCE);
    }
}
