/*
 * Serializer for PositionError with seven elements. field and code are required strings; source,
 * startIndex, endIndex, detail and inputs are optional and nullable. Decoding accepts elements in
 * whatever order the format gives, records each index it sees as a bit in a mask, and passes the
 * mask and all values to PositionError's constructor. Encoding always writes the two required
 * strings. Each optional element is written only when it is non-null or the format asks for
 * defaults. The inputs map uses the lazily resolved serializer at index 6 of
 * PositionError.serializers.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PositionErrorSerializer implements GeneratedSerializer {
    public static final PositionErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PositionErrorSerializer positionErrorSerializer = new PositionErrorSerializer();
        INSTANCE = positionErrorSerializer;
        // The order of addElement calls fixes the element indices used by every decode and encode
        // call below. A true second argument marks the element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.subscription.PositionError", positionErrorSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("field", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("startIndex", true);
        pluginGeneratedSerialDescriptor.addElement("endIndex", true);
        pluginGeneratedSerialDescriptor.addElement("detail", true);
        pluginGeneratedSerialDescriptor.addElement("inputs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PositionError.serializers;
        boolean z = true;
        // i is the mask of decoded elements, where bit n means element n was read. For example,
        // reading field, code and detail gives 1|2|32 = 35.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        Integer num2 = null;
        String str4 = null;
        Map map = null;
        while (z) {
            // An index of -1 means the structure has no more elements and ends the loop.
            int k = composite.decodeElementIndex(serialDescriptor);
            switch (k) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = composite.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // Each nullable element is given the value it already holds as the previous
                    // value. If a key repeats, the later read replaces the earlier one.
                    str3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    num = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                    i |= 8;
                    break;
                case 4:
                    num2 = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num2);
                    i |= 16;
                    break;
                case 5:
                    str4 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str4);
                    i |= 32;
                    break;
                case 6:
                    // The map serializer is taken from the lazy array, so it is created on first
                    // use and then reused.
                    map = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), map);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is passed to Logger.unknownElement, and the method
                    // then returns null without ending the structure.
                    Logger.unknownElement(k);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor gets the mask with every value, so an element missing from the input can
        // be told apart from one decoded as null.
        return new PositionError(i, str, str2, str3, num, num2, str4, map);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = PositionError.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, nullableString, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue())};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PositionError positionError = (PositionError) obj;
        // Dereferences the value so that a null object fails before the structure is started.
        positionError.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = PositionError.serializers;
        String field = positionError.field;
        Map inputs = positionError.inputs;
        String detail = positionError.detail;
        Integer endIndex = positionError.endIndex;
        Integer startIndex = positionError.startIndex;
        String source = positionError.source;
        // field and code are always written, as elements 0 and 1.
        composite.encodeStringElement(serialDescriptor, 0, field);
        composite.encodeStringElement(serialDescriptor, 1, positionError.code);
        // Each optional element below is skipped when it is null, unless the format encodes
        // defaults. For example, with defaults off and only detail set, the output holds field,
        // code and detail.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || source != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, source);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || startIndex != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, startIndex);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || endIndex != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, endIndex);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || detail != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, detail);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || inputs != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), inputs);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
