/*
 * Returns the shared EventIdSerializer instance for callers needing a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventIdSerializerHolder {
    public final KSerializer serializer() {
        return EventIdSerializer.INSTANCE;
    }
}
