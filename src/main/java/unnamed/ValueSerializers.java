/*
 * Returns the SerialSerializer obtained from ConnectionState.serializerLazy on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ConnectionState.serializerLazy.getValue();
    }
}
