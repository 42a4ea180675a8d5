/*
 * Stand-in for kotlinx.serialization's collection serializers under one name, told apart by a kind
 * byte: kind 0 is ArrayListSerializer (a List of the element serializer's values). It hands on to
 * the served library's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ResultWrapper implements KSerializer<Object> {
    private final KSerializer<Object> serializer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResultWrapper(KSerializer element, byte kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown collection serializer kind: " + kind);
        }
        this.serializer = (KSerializer) new ArrayListSerializer(element);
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
