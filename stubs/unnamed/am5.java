/* Stand-in for kotlinx.serialization's empty serializers module under a shortened name (g), handing on to the served library; t is a descriptor's captured class, c the failure of a map key kind JSON can't write. */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class am5 {
    public static final SerializersModule g = SerializersModuleBuildersKt.EmptySerializersModule();

    /** Kotlin's lazy(mode, initializer), reached through this class too. */
    public static kotlin.Lazy D(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    private am5() {
    }

    public static kotlin.reflect.KClass t(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass(descriptor);
    }

    public static kotlinx.serialization.SerializationException c(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return new kotlinx.serialization.SerializationException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map: its kind is " + keyDescriptor.getKind());
    }
}
