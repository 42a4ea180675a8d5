/*
 * Returns the single SerializerTwo instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderTwo {

    public KSerializer serializer() {
        return SerializerTwo.INSTANCE;
    }
}
