/*
 * Stand-in for kotlinx.serialization's lookup of serializers for a class's type arguments under a
 * shortened name, handing on to the served library: g gives one serializer per type (throwing for
 * a type without one when failOnMissing), c the class's serializer built over them, or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public final class wt4 {
    private wt4() {
    }

    public static ArrayList g(SerializersModule module, List typeArguments, boolean failOnMissing) {
        ArrayList<KSerializer> serializers = new ArrayList<>();
        for (Object type : typeArguments) {
            try {
                serializers.add(SerializersKt.serializer(module, (KType) type));
            } catch (SerializationException e) {
                if (failOnMissing) {
                    throw e;
                }
                return null;
            }
        }
        return serializers;
    }

    public static KSerializer c(KClass serialClass, List argumentSerializers, kotlin.jvm.functions.Function0 elementClassifier) {
        try {
            return SerializersKt.serializer(SerializersModuleBuildersKt.EmptySerializersModule(), serialClass, argumentSerializers, false);
        } catch (SerializationException e) {
            return null;
        }
    }
}
