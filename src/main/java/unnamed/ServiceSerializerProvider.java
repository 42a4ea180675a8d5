/*
 * Returns the shared serializer held in the lazy value of ServiceSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ServiceSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ServiceSerializers.serializerLazy.getValue();
    }
}
