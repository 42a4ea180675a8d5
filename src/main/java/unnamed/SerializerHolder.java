/*
 * Returns the single serializer stored in hk.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return hk.a;
    }
}
