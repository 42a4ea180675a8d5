/* RouteScore's companion: its serializer, where kotlinx.serialization looks it up. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RouteScoreCompanion {
    public final KSerializer<RouteScore> serializer() {
        return RouteScoreSerializer.INSTANCE;
    }
}
