/* MatchTimingPolicy's serializer under another companion's name. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PolicySerializers {
    public final KSerializer serializer() {
        return MatchTimingPolicySerializer.INSTANCE;
    }
}
