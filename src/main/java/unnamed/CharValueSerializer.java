/*
 * Serializer for single characters, described as the primitive kind.Char. It passes values
 * straight to the encoder's and decoder's char methods.
 */
package unnamed;

public final class CharValueSerializer implements SerialSerializer {
    public static final CharValueSerializer INSTANCE = new CharValueSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", ValueKind.CHAR);

    @Override
    public SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The unboxing cast throws for null or for a value that is not a Character.
        encoder.encodeChar((Character) value);
    }
}
