/*
 * Reads and writes MatchScheduledAction as three fields: index 0 is rule via RuleSerializer, 1 is
 * request via GkdActionSerializer, and 2 is startedAt as a long. The descriptor built at class
 * load fixes names and positions, and decode, encode and childSerializers all rely on that order.
 * Decoded fields may arrive in any order, and the presence mask goes to the MatchScheduledAction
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

public final class MatchScheduledActionSerializer implements GeneratedSerializer {
    public static final MatchScheduledActionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final MatchScheduledActionSerializer instance = new MatchScheduledActionSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.MatchScheduledAction", instance, 3);
        serialDescriptor.addElement("rule", false);
        serialDescriptor.addElement("request", false);
        serialDescriptor.addElement("startedAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = MatchScheduledActionSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit mask of the fields that were present.
        int seen = 0;
        MatchRule rule = null;
        GkdAction request = null;
        long startedAt = 0L;
        boolean reading = true;
        while (reading) {
            // Reading stops when decodeElementIndex returns -1. Any index other than 0, 1 or 2 is
            // reported to zf.e, and decoding returns null.
            final int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in, in the same way as for request below.
                rule = (MatchRule) composite.decodeSerializableElement(descriptor, 0, RuleSerializer.INSTANCE, rule);
                seen |= 0x1;
            } else if (index == 1) {
                request = (GkdAction) composite.decodeSerializableElement(descriptor, 1, GkdActionSerializer.INSTANCE, request);
                seen |= 0x2;
            } else if (index == 2) {
                startedAt = composite.decodeLongElement(descriptor, 2);
                seen |= 0x4;
            } else {
                zf.e(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // Absent fields stay null or 0L with their bits clear, and the constructor receives seen
        // to tell which fields were present.
        return new MatchScheduledAction(seen, rule, request, startedAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in field index order, and LongSerializer.INSTANCE serves
        // startedAt, the long field at index 2.
        return new KSerializer[] { RuleSerializer.INSTANCE, GkdActionSerializer.INSTANCE, LongSerializer.INSTANCE };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MatchScheduledAction matchScheduledAction = (MatchScheduledAction) o;
        // Throws NullPointerException on a null value before the encoder is opened.
        matchScheduledAction.getClass();
        final SerialDescriptor descriptor = MatchScheduledActionSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, RuleSerializer.INSTANCE, matchScheduledAction.rule);
        composite.encodeSerializableElement(descriptor, 1, GkdActionSerializer.INSTANCE, matchScheduledAction.request);
        composite.encodeLongElement(descriptor, 2, matchScheduledAction.startedAt);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
