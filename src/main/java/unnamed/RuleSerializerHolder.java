/*
 * Hands out the shared RuleSerializer.INSTANCE through serializer() and creates nothing per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RuleSerializerHolder {
    public final KSerializer serializer() {
        return RuleSerializer.INSTANCE;
    }
}
