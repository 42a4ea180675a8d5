/*
 * Serializes NodeReadMetric as a structure of three elements: a serializable operation and two
 * longs, calls and nanos. The static block builds the descriptor once and both directions share
 * it, with element indices 0, 1 and 2 following the order of addElement. The operation's
 * serializer comes from the lazy NodeReadMetric.childSerializers array, so it is resolved on first
 * use.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NodeReadMetricSerializer implements GeneratedSerializer {
    public static final NodeReadMetricSerializer INSTANCE = new NodeReadMetricSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "li.gkd.app.matching.diagnostics.NodeReadMetric",
            INSTANCE,
            3
        );
        // All three elements are added as not optional, and their order fixes the indices that
        // serialize, deserialize and childSerializers rely on.
        serialDescriptor.addElement("operation", false);
        serialDescriptor.addElement("calls", false);
        serialDescriptor.addElement("nanos", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NodeReadMetricSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] props = NodeReadMetric.childSerializers;

        NodeReadOperation operation = null;
        long calls = 0L;
        long nanos = 0L;
        // Each decoded element sets one bit: operation 1, calls 2, nanos 4. After all three are
        // read the mask is 7. It goes to the NodeReadMetric constructor with the values, and
        // fields never seen keep their starting null or 0.
        int bitMask = 0;
        boolean notDone = true;

        while (notDone) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 means the decoder has no more elements; the loop ends and the structure is
                // closed.
                case -1:
                    notDone = false;
                    break;
                case 0:
                    operation = (NodeReadOperation) composite.decodeSerializableElement(
                        descriptor,
                        0,
                        (KSerializer) props[0].getValue(),
                        operation
                    );
                    bitMask |= 1;
                    break;
                case 1:
                    calls = composite.decodeLongElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    nanos = composite.decodeLongElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                // An index outside 0..2 goes to Logger.throwUnknownIndex, and the null return is
                // reached only if that call returns.
                default:
                    Logger.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        return new NodeReadMetric(bitMask, operation, calls, nanos);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] props = NodeReadMetric.childSerializers;
        return new KSerializer[] {
            (KSerializer) props[0].getValue(),
            LongSerializer.INSTANCE,
            LongSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NodeReadMetric metric = (NodeReadMetric) value;
        metric.getClass();

        SerialDescriptor descriptor = NodeReadMetricSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(
            descriptor,
            0,
            (KSerializer) NodeReadMetric.childSerializers[0].getValue(),
            metric.operation
        );
        composite.encodeLongElement(descriptor, 1, metric.calls);
        composite.encodeLongElement(descriptor, 2, metric.nanos);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
