/*
 * Returns the shared NestedSerializerObject.INSTANCE as its serializer; no state is held.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NestedSerializerHolder {
    public final KSerializer serializer() {
        return NestedSerializerObject.INSTANCE;
    }
}
