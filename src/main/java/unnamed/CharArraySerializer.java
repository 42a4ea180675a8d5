/*
 * Serializer for char[] built on the PrimitiveArraySerializer with CharValueSerializer as the
 * element serializer. Encoding writes each char by index, and decoding fills a CharArrayBuilder
 * that starts with a 10-char array and count 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public static final CharArraySerializer c = new CharArraySerializer(CharValueSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        char[] cArr = (char[]) obj;
        return cArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        char value = decoder.decodeCharElement(getDescriptor(), i);
        // Each decoded char is appended at the builder's position, which then advances by one, so
        // chars keep their decode order.
        builder.append$kotlinx_serialization_core(value);
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean checkIndex) {
        readElement(decoder, i, (PrimitiveArrayBuilder) obj, checkIndex);
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        return new CharArrayBuilder((char[]) obj);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        // Only the first i chars are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(getDescriptor(), i2, cArr[i2]);
        }
    }

    public CharArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
