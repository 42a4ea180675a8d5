/*
 * Serializer for single characters, described as the primitive kind.Char. It passes values
 * straight to the encoder's and decoder's char methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharValueSerializer implements KSerializer {
    public static final CharValueSerializer INSTANCE = new CharValueSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The unboxing cast throws for null or for a value that is not a Character.
        encoder.encodeChar((Character) value);
    }
}
