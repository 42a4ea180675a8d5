/*
 * Returns the shared EntrySerializer instance as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Serializers {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
