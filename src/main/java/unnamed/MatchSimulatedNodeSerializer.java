/*
 * Encodes and decodes MatchSimulatedNode as three elements: a required name, an attributes map and
 * a children list. The map and list serializers come lazily from
 * MatchSimulatedNode.childSerializers, so the node type and this serializer share one definition
 * of them. Decoding collects a presence mask, and encoding leaves out collections equal to their
 * empty defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchSimulatedNodeSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final MatchSimulatedNodeSerializer INSTANCE = new MatchSimulatedNodeSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Slot 0 of serializers is not read here; name is decoded as a plain string instead.
        Lazy[] serializers = MatchSimulatedNode.childSerializers;
        int running = 1;
        int seen = 0;
        String name = null;
        Map map = null;
        List list = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The map read so far is passed as the previous value, so if the element
                    // repeats, the serializer receives the earlier value.
                    map = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), map);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 stops decoding, logs the unknown index
                    // and returns null.
                    if (index != 2) {
                        Logger.unknownIndex(index);
                        return null;
                    }
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), list);
                    seen |= 4;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen uses 1 for name, 2 for attributes and 4 for children; e.g. it is 5 when attributes
        // were absent.
        return new MatchSimulatedNode(seen, name, map, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchSimulatedNode", INSTANCE, 3);
        classDescriptorBuilder.addElement("name", false);
        classDescriptorBuilder.addElement("attributes", true);
        classDescriptorBuilder.addElement("children", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MatchSimulatedNode self = (MatchSimulatedNode) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = MatchSimulatedNode.childSerializers;
        String str = self.name;
        List list = self.children;
        Map map = self.attributes;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, str);
        // attributes is left out when it equals EmptyMap.INSTANCE, and children when it equals
        // EmptyContext.INSTANCE, unless the format asks for defaults. A node with neither
        // therefore writes only its name.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ObjectsEquality.equal(map, EmptyMap.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), map);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !ObjectsEquality.equal(list, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), list);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MatchSimulatedNode.childSerializers;
        // The order matches the descriptor. Calling getValue here creates both lazy serializers if
        // they do not exist yet.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }
}
