/* MatchDebugResult's companion: hands out its serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MatchDebugResultCompanion {
    public final KSerializer serializer() {
        return MatchDebugResultSerializer.INSTANCE;
    }
}
