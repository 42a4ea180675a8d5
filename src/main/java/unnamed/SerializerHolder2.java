/*
 * Returns the fixed KSerializer instance ue1.a on each call, creating nothing new.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ue1.a;
    }
}
