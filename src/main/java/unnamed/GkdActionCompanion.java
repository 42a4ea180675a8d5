/* GkdAction's companion: hands out its serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GkdActionCompanion {
    public final KSerializer serializer() {
        return GkdActionSerializer.INSTANCE;
    }
}
