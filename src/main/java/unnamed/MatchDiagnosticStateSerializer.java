/*
 * Converts MatchDiagnosticState to and from kotlinx.serialization's structured form as a
 * 23-element object, following the plugin-generated serializer pattern. A static descriptor fixes
 * each element's name, index and whether it is optional. childSerializers gives one serializer per
 * index in that same order. deserialize accepts elements in whatever order the decoder returns
 * them and records each index it read as a bit in a mask. serialize always writes the required
 * elements and writes the optional ones only when they differ from their defaults or the format
 * asks for defaults. Several child serializers are taken lazily from
 * MatchDiagnosticState.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchDiagnosticStateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already non-null when the descriptor constructor
     * receives it; static initialisers run in textual order.
     */
    public static final MatchDiagnosticStateSerializer INSTANCE = new MatchDiagnosticStateSerializer();
    private static final SerialDescriptor descriptor;

    public MatchDiagnosticStateSerializer() {
    }
    static {
        // The capacity of 23 must equal the number of addElement calls. The boolean argument marks
        // an element as optional: indices 0 to 5 are required, and 6 to 22 may be missing from
        // input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("li.gkd.app.matching.diagnostics.MatchDiagnosticState", INSTANCE, 23);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("active", false);
        pluginGeneratedSerialDescriptor.addElement("startedAt", false);
        pluginGeneratedSerialDescriptor.addElement("detailed", false);
        pluginGeneratedSerialDescriptor.addElement("ruleFilter", false);
        pluginGeneratedSerialDescriptor.addElement("policy", false);
        pluginGeneratedSerialDescriptor.addElement("stage", true);
        pluginGeneratedSerialDescriptor.addElement("stageStartedNanos", true);
        pluginGeneratedSerialDescriptor.addElement("runId", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        pluginGeneratedSerialDescriptor.addElement("rule", true);
        pluginGeneratedSerialDescriptor.addElement("dropped", true);
        pluginGeneratedSerialDescriptor.addElement("inputCheckpoint", true);
        pluginGeneratedSerialDescriptor.addElement("recordQueries", true);
        pluginGeneratedSerialDescriptor.addElement("recordSystem", true);
        pluginGeneratedSerialDescriptor.addElement("systemFinalizing", true);
        pluginGeneratedSerialDescriptor.addElement("openOperations", true);
        pluginGeneratedSerialDescriptor.addElement("omittedOperations", true);
        pluginGeneratedSerialDescriptor.addElement("stoppedAt", true);
        pluginGeneratedSerialDescriptor.addElement("durationMillis", true);
        pluginGeneratedSerialDescriptor.addElement("appIds", true);
        pluginGeneratedSerialDescriptor.addElement("operationsAtStop", true);
        pluginGeneratedSerialDescriptor.addElement("trackingComplete", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 6, 16, 20 and 21 of this lazy array are read here; they supply the
        // serializers for stage and the three list elements.
        Lazy[] serializers = MatchDiagnosticState.childSerializers;
        // The array position is the element index, so this order must match the descriptor
        // exactly. The nullable wrappers let ruleFilter, rule, inputCheckpoint, stoppedAt and
        // durationMillis carry null, while reason and id use the plain non-null string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), MatchTimingPolicySerializer.INSTANCE, (KSerializer) serializers[6].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(InputCheckpointSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[16].getValue(), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer) serializers[20].getValue(), (KSerializer) serializers[21].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bit;
        // Every local starts at zero, false or null; an element whose index never arrives keeps
        // that value and leaves its mask bit clear.
        boolean trackingComplete = false;
        List appIds = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = MatchDiagnosticState.childSerializers;
        boolean reading = true;
        long dropped = 0;
        long runId = 0;
        long omittedOperations = 0;
        // Bit n is set when element n is read. For example, input holding only id, active and
        // stage gives 1 | 2 | 64 = 67, so the constructor can tell those three from the absent
        // rest.
        int mask = 0;
        Long stoppedAt = null;
        Long durationMillis = null;
        long stageStartedNanos = 0;
        List openOperations = null;
        InputCheckpoint inputCheckpoint = null;
        String reason = null;
        String rule = null;
        MatchTimingPolicy policy = null;
        MatchState stage = null;
        List operationsAtStop = null;
        String ruleFilter = null;
        boolean recordQueries = false;
        long startedAt = 0;
        boolean recordSystem = false;
        boolean systemFinalizing = false;
        boolean active = false;
        String id = null;
        boolean detailed = false;
        while (reading) {
            // Returns -1, the library's DECODE_DONE, once no elements remain; formats may deliver
            // indices in any order or skip optional ones.
            int decodeIndex = composite.decodeElementIndex(desc);
            switch (decodeIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Required elements use the primitive decoders directly, with no previous
                    // value to merge.
                    id = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    active = composite.decodeBooleanElement(desc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    startedAt = composite.decodeLongElement(desc, 2);
                    mask |= 4;
                    continue;
                case 3:
                    detailed = composite.decodeBooleanElement(desc, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // The value read so far is passed back as previousValue, so a repeated element
                    // is decoded against it rather than from scratch.
                    ruleFilter = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, ruleFilter);
                    mask |= 16;
                    continue;
                case 5:
                    policy = (MatchTimingPolicy) composite.decodeSerializableElement(desc, 5, MatchTimingPolicySerializer.INSTANCE, policy);
                    mask |= 32;
                    continue;
                case 6:
                    // stage relies on the lazily built serializer from slot 6, the same one
                    // serialize and childSerializers use.
                    stage = (MatchState) composite.decodeSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), stage);
                    mask |= 64;
                    continue;
                case 7:
                    stageStartedNanos = composite.decodeLongElement(desc, 7);
                    mask |= 128;
                    continue;
                case 8:
                    runId = composite.decodeLongElement(desc, 8);
                    mask |= 256;
                    continue;
                case 9:
                    reason = composite.decodeStringElement(desc, 9);
                    mask |= 512;
                    continue;
                case 10:
                    rule = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, rule);
                    mask |= 1024;
                    continue;
                case 11:
                    dropped = composite.decodeLongElement(desc, 11);
                    mask |= 2048;
                    continue;
                case 12:
                    inputCheckpoint = (InputCheckpoint) composite.decodeNullableSerializableElement(desc, 12, InputCheckpointSerializer.INSTANCE, inputCheckpoint);
                    mask |= 4096;
                    continue;
                case 13:
                    recordQueries = composite.decodeBooleanElement(desc, 13);
                    mask |= 8192;
                    continue;
                case 14:
                    recordSystem = composite.decodeBooleanElement(desc, 14);
                    mask |= 16384;
                    continue;
                case 15:
                    systemFinalizing = composite.decodeBooleanElement(desc, 15);
                    mask |= 32768;
                    continue;
                case 16:
                    openOperations = (List) composite.decodeSerializableElement(desc, 16, (KSerializer) serializers[16].getValue(), openOperations);
                    // From index 16 upward the bit is staged in a local first; 65536 is 1 << 16
                    // and the pattern continues up to 4194304 = 1 << 22.
                    bit = 65536;
                    mask |= bit;
                    continue;
                case 17:
                    omittedOperations = composite.decodeLongElement(desc, 17);
                    bit = 131072;
                    mask |= bit;
                    continue;
                case 18:
                    stoppedAt = (Long) composite.decodeNullableSerializableElement(desc, 18, LongSerializer.INSTANCE, stoppedAt);
                    bit = 262144;
                    mask |= bit;
                    continue;
                case 19:
                    durationMillis = (Long) composite.decodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, durationMillis);
                    bit = 524288;
                    mask |= bit;
                    continue;
                case 20:
                    appIds = (List) composite.decodeSerializableElement(desc, 20, (KSerializer) serializers[20].getValue(), appIds);
                    bit = 1048576;
                    mask |= bit;
                    continue;
                case 21:
                    operationsAtStop = (List) composite.decodeSerializableElement(desc, 21, (KSerializer) serializers[21].getValue(), operationsAtStop);
                    bit = 2097152;
                    mask |= bit;
                    continue;
                case 22:
                    trackingComplete = composite.decodeBooleanElement(desc, 22);
                    bit = 4194304;
                    mask |= bit;
                    continue;
                default:
                    // An index outside 0 to 22 is passed to Logger.error and deserialize returns
                    // null, without reaching endStructure.
                    Logger.error(decodeIndex);
                    return null;
            }
        }
        // Reached only after the -1 index ends the loop.
        composite.endStructure(desc);
        // The mask comes first, followed by the fields in descriptor order.
        return new MatchDiagnosticState(mask, id, active, startedAt, detailed, ruleFilter, policy, stage, stageStartedNanos, runId, reason, rule, dropped, inputCheckpoint, recordQueries, recordSystem, systemFinalizing, openOperations, omittedOperations, stoppedAt, durationMillis, appIds, operationsAtStop, trackingComplete);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        MatchDiagnosticState state = (MatchDiagnosticState) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = MatchDiagnosticState.childSerializers;
        // Indices 0 to 5 are required, so they are written unconditionally and in index order.
        composite.encodeStringElement(desc, 0, state.id);
        composite.encodeBooleanElement(desc, 1, state.active);
        composite.encodeLongElement(desc, 2, state.startedAt);
        composite.encodeBooleanElement(desc, 3, state.detailed);
        // ruleFilter may be null here because element 4 uses the nullable string serializer.
        composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, state.ruleFilter);
        composite.encodeSerializableElement(desc, 5, MatchTimingPolicySerializer.INSTANCE, state.policy);
        // Optional elements are written only when they differ from their defaults.
        if (composite.shouldEncodeElementDefault(desc, 6) || state.stage != MatchState.Idle) {
            composite.encodeSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), state.stage);
        }
        // The long elements count as default at exactly 0; any other value, including a negative
        // one, is written.
        if (composite.shouldEncodeElementDefault(desc, 7) || state.stageStartedNanos != 0) {
            composite.encodeLongElement(desc, 7, state.stageStartedNanos);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || state.runId != 0) {
            composite.encodeLongElement(desc, 8, state.runId);
        }
        if (composite.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(state.reason, "")) {
            composite.encodeStringElement(desc, 9, state.reason);
        }
        // rule, inputCheckpoint, stoppedAt and durationMillis are written whenever they are
        // non-null, and omitted as null otherwise.
        if (composite.shouldEncodeElementDefault(desc, 10) || state.rule != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, state.rule);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || state.dropped != 0) {
            composite.encodeLongElement(desc, 11, state.dropped);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || state.inputCheckpoint != null) {
            composite.encodeNullableSerializableElement(desc, 12, InputCheckpointSerializer.INSTANCE, state.inputCheckpoint);
        }
        // The three flag elements, like trackingComplete at index 22, are written only when true
        // unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 13) || state.recordQueries) {
            composite.encodeBooleanElement(desc, 13, state.recordQueries);
        }
        if (composite.shouldEncodeElementDefault(desc, 14) || state.recordSystem) {
            composite.encodeBooleanElement(desc, 14, state.recordSystem);
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || state.systemFinalizing) {
            composite.encodeBooleanElement(desc, 15, state.systemFinalizing);
        }
        // The check compares by equals, so any empty List is treated as default, not only the
        // EmptyList singleton, and a non-empty one is always written.
        if (composite.shouldEncodeElementDefault(desc, 16) || !Intrinsics.areEqual(state.openOperations, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 16, (KSerializer) serializers[16].getValue(), state.openOperations);
        }
        if (composite.shouldEncodeElementDefault(desc, 17) || state.omittedOperations != 0) {
            composite.encodeLongElement(desc, 17, state.omittedOperations);
        }
        if (composite.shouldEncodeElementDefault(desc, 18) || state.stoppedAt != null) {
            composite.encodeNullableSerializableElement(desc, 18, LongSerializer.INSTANCE, state.stoppedAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 19) || state.durationMillis != null) {
            composite.encodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, state.durationMillis);
        }
        if (composite.shouldEncodeElementDefault(desc, 20) || !Intrinsics.areEqual(state.appIds, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 20, (KSerializer) serializers[20].getValue(), state.appIds);
        }
        if (composite.shouldEncodeElementDefault(desc, 21) || !Intrinsics.areEqual(state.operationsAtStop, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 21, (KSerializer) serializers[21].getValue(), state.operationsAtStop);
        }
        if (composite.shouldEncodeElementDefault(desc, 22) || state.trackingComplete) {
            composite.encodeBooleanElement(desc, 22, state.trackingComplete);
        }
        // Closes the structure on every path, since serialize has no early return.
        composite.endStructure(desc);
    }
}
