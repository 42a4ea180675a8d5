/* GkdAction's companion: hands out its serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class hj1 {
    public final KSerializer serializer() {
        return GkdActionSerializer.INSTANCE;
    }
}
