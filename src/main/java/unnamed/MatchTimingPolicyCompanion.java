/* MatchTimingPolicy's companion: hands out its serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MatchTimingPolicyCompanion {
    public final KSerializer serializer() {
        return MatchTimingPolicySerializer.INSTANCE;
    }
}
