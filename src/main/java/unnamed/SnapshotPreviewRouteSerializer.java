/*
 * Reads and writes a SnapshotPreviewRoute as a two-element structure: a long snapshotId at index 0
 * and a list snapshotIds at index 1. The list's serializer comes lazily from the route's
 * childSerializers table. The descriptor is built once in the static block and shared through
 * INSTANCE. Decoding records which elements appeared in a bitmask that goes to the route
 * constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class SnapshotPreviewRouteSerializer implements GeneratedSerializer {
    public static final SnapshotPreviewRouteSerializer INSTANCE = new SnapshotPreviewRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 and the addElement order fix the indexes used by both directions; the false
        // flags mark neither element as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.ui.navigation.SnapshotPreviewRoute", INSTANCE, 2);
        generatedDescriptor.addElement("snapshotId", false);
        generatedDescriptor.addElement("snapshotIds", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SnapshotPreviewRouteSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = SnapshotPreviewRoute.childSerializers;
        long snapshotId = 0L;
        boolean reading = true;
        int seen = 0;
        List snapshotIds = null;
        // Elements may come in any order until decodeElementIndex returns -1; a repeated list
        // element gets the earlier list as its old value.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    snapshotId = composite.decodeLongElement(descriptor, 0);
                    // Bit 0 marks snapshotId and bit 1 snapshotIds, e.g. both present gives seen =
                    // 3, only the id gives 1.
                    seen |= 1;
                    break;
                }
                case 1: {
                    snapshotIds = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), snapshotIds);
                    seen |= 2;
                    break;
                }
                default: {
                    // Any index other than 0, 1 or -1 goes to unknownField; null is returned only
                    // if that call comes back normally.
                    SerializerErrors.unknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        return new SnapshotPreviewRoute(seen, snapshotId, snapshotIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SnapshotPreviewRouteSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = SnapshotPreviewRoute.childSerializers;
        // Index 0 is always the long serializer; only index 1 comes from the lazy table, matching
        // the order of the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SnapshotPreviewRoute route = (SnapshotPreviewRoute) value;
        SerialDescriptor descriptor = SnapshotPreviewRouteSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = SnapshotPreviewRoute.childSerializers;
        // Both elements are always written, in index order, with nothing skipped for default
        // values.
        composite.encodeLongElement(descriptor, 0, route.snapshotId);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), route.snapshotIds);
        composite.endStructure(descriptor);
    }
}
