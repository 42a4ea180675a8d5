/*
 * Builds a polymorphic serializer for MatchInput that names five subclasses and their serializers,
 * paired by array position (kotlinx.serialization's SealedClassSerializer). ServiceChanged is a
 * singleton, so it uses an ObjectSerializer with serial name service_changed.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class MatchInputSerializerHolder {
    public static final MatchInputSerializerHolder INSTANCE = new MatchInputSerializerHolder();

    /**
     * A new serializer is built on every call; nothing is cached.
     */
    public final KSerializer serializer() {
        ReflectionFactory factory = ClassReflection.factory;
        return new SealedClassSerializer("li.gkd.app.matching.input.MatchInput", factory.b(MatchInput.class), new KClass[]{factory.b(AccessibilityInfoInput.class), factory.b(ConfigInput.class), factory.b(ScreenInput.class), factory.b(ServiceChanged.class), factory.b(WindowInput.class)}, new KSerializer[]{AccessibilityInfoSerializer.INSTANCE, ConfigInputSerializer.INSTANCE, ScreenInputSerializer.INSTANCE, new ObjectSerializer<>("service_changed", ServiceChanged.INSTANCE, new Annotation[0]), WindowInputSerializer.INSTANCE}, new Annotation[0]);
    }
}
