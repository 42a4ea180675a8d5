/*
 * Returns the single SerializerOne instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderOne {

    public KSerializer serializer() {
        return SerializerOne.INSTANCE;
    }
}
