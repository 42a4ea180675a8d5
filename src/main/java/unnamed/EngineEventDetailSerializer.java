/*
 * Converts EngineEventDetail to and from a structured encoding with ten indexed elements. The
 * descriptor built in the static block fixes each element's name, index and whether it is
 * optional. deserialize reads elements in whatever order the decoder reports them and records
 * which ones arrived in a bitmask. serialize always writes the required elements and writes the
 * optional ones only when they differ from their default or the format asks for defaults.
 * childSerializers lists the element serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EngineEventDetailSerializer implements GeneratedSerializer {
    /**
     * Element layout shared by both directions. Its indices must agree with the case numbers in
     * deserialize and with the element writes in serialize.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Static initializers run in text order, so INSTANCE is assigned before the static block
     * passes it to the builder, and descriptor is set before any serialize or deserialize call.
     */
    public static final EngineEventDetailSerializer INSTANCE = new EngineEventDetailSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String eventId = null;
        // running keeps the loop going, and seen collects one bit per decoded element: index n
        // sets bit 1 << n.
        int running = 1;
        Integer subsVersion = null;
        int seen = 0;
        String kind = null;
        int level = 0;
        String message = null;
        String actionType = null;
        Boolean result = null;
        Long durationMs = null;
        String reason = null;
        Long subsId = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that the structure has ended.
                case -1:
                    running = 0;
                    continue;
                case 0:
                    kind = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    level = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // Each nullable element passes the value read so far as the previous value, so
                    // if an index repeats, the serializer receives the earlier value.
                    actionType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, actionType);
                    seen |= 8;
                    continue;
                case 4:
                    result = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, result);
                    seen |= 16;
                    continue;
                case 5:
                    durationMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, durationMs);
                    seen |= 32;
                    continue;
                case 6:
                    reason = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, reason);
                    seen |= 64;
                    continue;
                case 7:
                    subsId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, subsId);
                    seen |= 128;
                    continue;
                case 8:
                    subsVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, subsVersion);
                    seen |= 256;
                    continue;
                case 9:
                    eventId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, eventId);
                    seen |= 512;
                    continue;
                default:
                    // An index outside 0 to 9 stops decoding: Logger.unknownIndex throws
                    // UnknownFieldException.
                    Logger.unknownIndex(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen tells the constructor which elements were actually present. For example, input with
        // only kind and message gives seen = 1 | 4 = 5.
        return new EngineEventDetail(seen, kind, level, message, actionType, result, durationMs, reason, subsId, subsVersion, eventId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("li.gkd.app.record.EngineEventDetail", INSTANCE, 10);
        // The boolean marks an element as optional. kind and message are required; the other eight
        // may be missing from input.
        classDescriptorBuilder.addElement("kind", false);
        classDescriptorBuilder.addElement("level", true);
        classDescriptorBuilder.addElement("message", false);
        classDescriptorBuilder.addElement("actionType", true);
        classDescriptorBuilder.addElement("result", true);
        classDescriptorBuilder.addElement("durationMs", true);
        classDescriptorBuilder.addElement("reason", true);
        classDescriptorBuilder.addElement("subsId", true);
        classDescriptorBuilder.addElement("subsVersion", true);
        classDescriptorBuilder.addElement("eventId", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EngineEventDetail self = (EngineEventDetail) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String kind = self.kind;
        String eventId = self.eventId;
        Integer subsVersion = self.subsVersion;
        Long subsId = self.subsId;
        String reason = self.reason;
        Long durationMs = self.durationMs;
        Boolean result = self.result;
        String actionType = self.actionType;
        int level = self.level;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, kind);
        // level is left out when it is 0, unless defaults are requested. kind and message are
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || level != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, level);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, self.message);
        // Each nullable element is written only when it is non-null or defaults are requested, so
        // absent values are usually left out of the output instead of being written as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || actionType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, actionType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || result != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || durationMs != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, durationMs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || reason != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, reason);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || subsId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, subsId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || subsVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, subsVersion);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || eventId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, eventId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer emptyResult = StringSerializer.INSTANCE;
        IntSerializer integerSerializer = IntSerializer.INSTANCE;
        // The order follows element indices 0 to 9. Each nullable element is wrapped with
        // nullable, while level uses the plain integer serializer.
        return new KSerializer[]{emptyResult, integerSerializer, emptyResult, BuiltinSerializersKt.getNullable(emptyResult), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(emptyResult), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(integerSerializer), BuiltinSerializersKt.getNullable(emptyResult)};
    }
}
