/*
 * Reads and writes MatchDebugRunState as a five-element structure laid out in the static block:
 * request and phase are required, while result, error and engineRunId are optional. Decoding
 * collects fields in whatever order the input yields them and passes a presence mask to the
 * state's constructor. Encoding always writes the required fields and writes optional ones only
 * when needed.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MatchDebugRunStateSerializer implements GeneratedSerializer {
    public static final MatchDebugRunStateSerializer INSTANCE = new MatchDebugRunStateSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = MatchDebugRunState.childSerializers;
        boolean reading = true;
        MatchDebugRequest request = null;
        MatchPhase phase = null;
        MatchDebugResult result = null;
        String error = null;
        Long engineRunId = null;

        int mask = 0;
        while(reading) {
            // decodeElementIndex returns the next element index, or -1 at the end. Each element
            // sets its bit in mask (request 1, phase 2, result 4, error 8, engineRunId 16), so input
            // holding only request and phase gives 3. The field's current value is handed to each decode
            // call.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Elements 0 and 1 are read as they are and the optional ones as nullable,
                    // matching childSerializers, which wraps only the optional serializers in BuiltinSerializersKt.getNullable.
                    request = (MatchDebugRequest) input.decodeSerializableElement(serialDescriptor, 0, MatchDebugRequestSerializer.INSTANCE, request);
                    mask |= 0x1;
                    break;
                }
                case 1: {
                    phase = (MatchPhase) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), phase);
                    mask |= 0x2;
                    break;
                }
                case 2: {
                    result = (MatchDebugResult) input.decodeNullableSerializableElement(serialDescriptor, 2, MatchDebugResultSerializer.INSTANCE, result);
                    mask |= 0x4;
                    break;
                }
                case 3: {
                    error = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, error);
                    mask |= 0x8;
                    break;
                }
                case 4: {
                    engineRunId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, engineRunId);
                    mask |= 0x10;
                    break;
                }
                default: {
                    // An unknown index is reported, and the decode returns null instead of a
                    // state.
                    Logger.reportUnknownIndex(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new MatchDebugRunState(mask, request, phase, result, error, engineRunId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MatchDebugRunState.childSerializers;
        return new KSerializer[]{MatchDebugRequestSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), BuiltinSerializersKt.getNullable(MatchDebugResultSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MatchDebugRunStateSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        MatchDebugRunState state = (MatchDebugRunState) object;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = MatchDebugRunState.childSerializers;
        output.encodeSerializableElement(serialDescriptor, 0, MatchDebugRequestSerializer.INSTANCE, state.request);
        output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), state.phase);
        // An optional element is skipped when null unless shouldEncodeElementDefault says to write
        // it anyway, which agrees with its true flag in the descriptor.
        if(output.shouldEncodeElementDefault(serialDescriptor, 2) || state.result != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, MatchDebugResultSerializer.INSTANCE, state.result);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 3) || state.error != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, state.error);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 4) || state.engineRunId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, state.engineRunId);
        }

        output.endStructure(serialDescriptor);
    }

    static {
        // Element names are registered in index order 0 to 4, and the boolean marks an element
        // optional. These must stay in step with the mask bits and the encode checks.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchDebugRunState", MatchDebugRunStateSerializer.INSTANCE, 5);
        generated.addElement("request", false);
        generated.addElement("phase", false);
        generated.addElement("result", true);
        generated.addElement("error", true);
        generated.addElement("engineRunId", true);
        descriptor = generated;
    }
}
