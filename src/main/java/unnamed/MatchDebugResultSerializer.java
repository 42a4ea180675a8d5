/*
 * Reads and writes a MatchDebugResult as four elements: matched and reason (required), action (a
 * nullable MatchActionOutcome) and simulation (optional, written only when set or when defaults
 * are encoded). Decoding marks each element it sees in a mask for the result's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchDebugResultSerializer implements GeneratedSerializer {
    public static final MatchDebugResultSerializer INSTANCE = new MatchDebugResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchDebugResult", INSTANCE, 4);
        generated.addElement("matched", false);
        generated.addElement("reason", false);
        generated.addElement("action", true);
        generated.addElement("simulation", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean matched = false;
        String reason = null;
        MatchActionOutcome action = null;
        boolean simulation = false;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    matched = composite.decodeBooleanElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    reason = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    action = (MatchActionOutcome) composite.decodeNullableSerializableElement(desc, 2, MatchActionOutcomeSerializer.INSTANCE, action);
                    seen |= 4;
                    break;
                case 3:
                    simulation = composite.decodeBooleanElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new MatchDebugResult(seen, matched, reason, action, simulation);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MatchDebugResult result = (MatchDebugResult) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeBooleanElement(desc, 0, result.matched);
        composite.encodeStringElement(desc, 1, result.reason);
        if (composite.shouldEncodeElementDefault(desc, 2) || result.action != null) {
            composite.encodeNullableSerializableElement(desc, 2, MatchActionOutcomeSerializer.INSTANCE, result.action);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || result.simulation) {
            composite.encodeBooleanElement(desc, 3, result.simulation);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(MatchActionOutcomeSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
