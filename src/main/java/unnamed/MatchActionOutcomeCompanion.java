/* MatchActionOutcome's companion: hands out its serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MatchActionOutcomeCompanion {
    public final KSerializer serializer() {
        return MatchActionOutcomeSerializer.INSTANCE;
    }
}
