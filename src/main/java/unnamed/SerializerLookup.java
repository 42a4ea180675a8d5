/*
 * Returns the shared LookupSerializer.INSTANCE from serializer() and creates nothing per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerLookup {
    public final KSerializer serializer() {
        return LookupSerializer.INSTANCE;
    }
}
