/*
 * Returns the shared StateSerializer.INSTANCE on every call and holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
