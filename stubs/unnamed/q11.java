/* Stand-in for kotlinx.serialization's ObjectSerializer (internal to the library) for Kotlin callers, under a shortened name: built from an object's serial name, instance and class annotations it serializes that object, handing on to the served library's serializer. */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class q11 implements KSerializer<Object> {
    private final KSerializer<Object> serializer;

    @SuppressWarnings("unchecked")
    public q11(String serialName, Object instance, Annotation[] annotations) {
        this.serializer = new ObjectSerializer<>(serialName, instance, annotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
