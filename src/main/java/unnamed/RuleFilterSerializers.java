/*
 * Returns RuleFilterSerializer's shared instance through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RuleFilterSerializers {
    public final KSerializer serializer() {
        return RuleFilterSerializer.INSTANCE;
    }
}
