package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the shared DefaultSerializer instance.
 */
public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
