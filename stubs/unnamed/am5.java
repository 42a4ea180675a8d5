/* Stand-in for kotlinx.serialization's empty serializers module under a shortened name (g), handing on to the served library. */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class am5 {
    public static final SerializersModule g = SerializersModuleBuildersKt.EmptySerializersModule();

    /** Kotlin's lazy(mode, initializer), reached through this class too. */
    public static kotlin.Lazy D(kotlin.LazyThreadSafetyMode mode, ValueProvider2 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer::supply);
    }

    private am5() {
    }
}
