/*
 * Stand-in for kotlinx.serialization's map serializers under one shortened name, told apart by a
 * kind byte: kind 1 is LinkedHashMapSerializer (a Map keeping its order). It hands on to the
 * served library's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class fq2 implements KSerializer<Object> {
    private final KSerializer<Object> serializer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public fq2(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown map serializer kind: " + kind);
        }
        this.serializer = (KSerializer) new LinkedHashMapSerializer(keySerializer, valueSerializer);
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
