/*
 * Reads and writes MatchRuleIndex as three fields: index 0 is subscriptionId, 1 is
 * subscriptionVersion and 2 is rules. The rules field uses the serializer held in
 * MatchRuleIndex.$childSerializers[2]. The descriptor built at class load fixes these names and
 * positions, and deserialize, childSerializers and serialize all address fields by the same
 * indices. Decoding accepts fields in
 * whatever order the decoder reports them and passes the presence mask to the MatchRuleIndex
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class MatchRuleIndexSerializer implements GeneratedSerializer {
    public static final MatchRuleIndexSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final MatchRuleIndexSerializer matchRuleIndexSerializer = new MatchRuleIndexSerializer();
        INSTANCE = matchRuleIndexSerializer;
        // Names are registered in index order; decode and encode refer to fields by these
        // positions, so reordering the addElement calls would swap values.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchRuleIndex", matchRuleIndexSerializer, 3);
        serialDescriptor.addElement("subscriptionId", false);
        serialDescriptor.addElement("subscriptionVersion", false);
        serialDescriptor.addElement("rules", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MatchRuleIndexSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = MatchRuleIndex.$childSerializers;
        // Bit mask of the fields that were present.
        int seen = 0;
        int subscriptionVersion = 0;
        long subscriptionId = 0L;
        List rules = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex yields the next field index, or -1 once the structure is finished. An index
            // outside 0 to 2 goes to zf.e and the method returns null.
            final int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                subscriptionId = composite.decodeLongElement(descriptor, 0);
                seen |= 0x1;
            } else if (index == 1) {
                subscriptionVersion = composite.decodeIntElement(descriptor, 1);
                seen |= 0x2;
            } else if (index == 2) {
                // The rules read so far are passed back in, so a repeated field is decoded
                // with the earlier list available.
                rules = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), rules);
                seen |= 0x4;
            } else {
                zf.e(index);
                return null;
            }
        }
        // A field that never arrived keeps its default of 0, 0L or null, and its bit stays clear
        // in seen.
        composite.endStructure(descriptor);
        return new MatchRuleIndex(seen, subscriptionId, subscriptionVersion, rules);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = MatchRuleIndex.$childSerializers;
        return new KSerializer[] { LongSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue() };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MatchRuleIndex matchRuleIndex = (MatchRuleIndex) o;
        // getClass throws NullPointerException for a null value before anything is written.
        matchRuleIndex.getClass();
        final SerialDescriptor descriptor = MatchRuleIndexSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = MatchRuleIndex.$childSerializers;
        composite.encodeLongElement(descriptor, 0, matchRuleIndex.subscriptionId);
        composite.encodeIntElement(descriptor, 1, matchRuleIndex.subscriptionVersion);
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), matchRuleIndex.rules);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
