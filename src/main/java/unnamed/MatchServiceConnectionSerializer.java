/*
 * Serializer for MatchServiceConnection with four elements: event, service, connectionId and an
 * optional targetConnectionId. Decoding reads elements in whatever order the decoder reports them
 * and records which ones arrived in a bit mask. It hands that mask to the MatchServiceConnection
 * constructor. Encoding always writes the first three elements and the optional one only when
 * needed. The serializers for event and service come from MatchServiceConnection.typeSerializers
 * at indexes 0 and 1, so all three methods depend on that array's order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MatchServiceConnectionSerializer implements GeneratedSerializer {
    public static final MatchServiceConnectionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MatchServiceConnectionSerializer matchServiceConnectionSerializer = new MatchServiceConnectionSerializer();
        INSTANCE = matchServiceConnectionSerializer;
        // The element count of 4 must match the four addElement calls, and their order fixes the
        // indexes used below.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchServiceConnection", matchServiceConnectionSerializer, 4);
        classDescriptorBuilder.addElement("event", false);
        classDescriptorBuilder.addElement("service", false);
        classDescriptorBuilder.addElement("connectionId", false);
        // Only targetConnectionId is flagged optional, so it may be absent in input and omitted in
        // output.
        classDescriptorBuilder.addElement("targetConnectionId", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] kPropertyArr = MatchServiceConnection.typeSerializers;
        // Each decoded element sets one bit: 1 for event, 2 for service, 4 for connectionId, 8 for
        // targetConnectionId. Input holding only event and connectionId gives seen = 5.
        int seen = 0;
        MatchEvent matchEvent = null;
        ServiceRef serviceRef = null;
        Long targetConnectionId = null;
        // These starting values are what reaches the constructor for elements that never arrive,
        // such as connectionId 0.
        long connectionId = 0L;
        boolean z = true;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The previous value is passed along, so a repeated element is decoded with the
                // earlier result available.
                matchEvent = (MatchEvent) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) kPropertyArr[0].getValue(), matchEvent);
                seen |= 1;
            } else if (index == 1) {
                serviceRef = (ServiceRef) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) kPropertyArr[1].getValue(), serviceRef);
                seen |= 2;
            } else if (index == 2) {
                connectionId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index outside 0 to 3 is logged with Logger.error, and decoding returns null
                // instead of an object.
                if (index != 3) {
                    Logger.error(index);
                    return null;
                }
                targetConnectionId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, targetConnectionId);
                seen |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Passing seen lets the constructor know which fields were actually read rather than left
        // at their starting values.
        return new MatchServiceConnection(seen, matchEvent, serviceRef, connectionId, targetConnectionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MatchServiceConnection matchServiceConnection = (MatchServiceConnection) obj;
        // Dereferencing obj makes a null value fail before any output is written.
        matchServiceConnection.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] kPropertyArr = MatchServiceConnection.typeSerializers;
        MatchEvent matchEvent = matchServiceConnection.event;
        Long l = matchServiceConnection.targetConnectionId;
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) kPropertyArr[0].getValue(), matchEvent);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) kPropertyArr[1].getValue(), matchServiceConnection.service);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 2, matchServiceConnection.connectionId);
        // A null target is written only when the format asks for defaults to be encoded. Otherwise
        // it is left out, which matches its optional flag.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || l != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kPropertyArr = MatchServiceConnection.typeSerializers;
        // The order must match the element indexes. The fourth entry wraps LongSerializer as
        // nullable because targetConnectionId may be null.
        return new KSerializer[]{(KSerializer) kPropertyArr[0].getValue(), (KSerializer) kPropertyArr[1].getValue(), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }
}
