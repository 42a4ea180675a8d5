/*
 * Reads and writes a MatchDiagnosticCapture as a 27-element structure through
 * kotlinx.serialization, using one descriptor built in the static block that names each element
 * and marks it required or optional. deserialize takes elements in whatever order the decoder
 * yields them and stores them in locals. It records each element it sees as a bit in a mask that
 * is passed to the constructor. serialize always writes required elements and writes optional ones
 * only when shouldEncodeElementDefault says so or the value differs from its default. Element
 * indices must agree across the descriptor, childSerializers, the read switch, the write order and
 * MatchDiagnosticCapture.LAZY_SERIALIZERS.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MatchDiagnosticCaptureSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor builder receives
     * it.
     */
    public static final MatchDiagnosticCaptureSerializer INSTANCE = new MatchDiagnosticCaptureSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor, so every read and write
     * resolves indices against the same 27 names.
     */
    private static final SerialDescriptor descriptor;

    /**
     * The loop runs until the decoder reports it is done, so elements may arrive in any order and
     * absent ones leave their locals untouched.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Holds lazily built serializers for the collection-typed elements; only indices 1, 2, 4,
        // 6, 10, 11, 13, 19, 21, 23 and 26 are read, and getValue builds each serializer on first
        // use.
        Lazy[] properties = MatchDiagnosticCapture.LAZY_SERIALIZERS;

        // Each local starts at null, 0 or 0L and keeps that value if its element is missing, so a
        // missing element and one decoded as null or zero differ only in flags.
        MatchDiagnosticState session = null;
        List events = null;
        List ruleSnapshots = null;
        long droppedRuleSnapshots = 0L;
        List entries = null;
        String scope = null;
        List queryRecordings = null;
        long droppedQueryRecordings = 0L;
        long droppedQuerySummaries = 0L;
        SystemRecording systemRecording = null;
        List initialRules = null;
        Map ruleDefinitions = null;
        OperationStatistics operationStatistics = null;
        List runs = null;
        RuntimeInfo runtime = null;
        Long runtimeCapturedAt = null;
        String appId = null;
        String appVersion = null;
        String platform = null;
        List keyEvents = null;
        long droppedKeyEvents = 0L;
        List boundaryEvents = null;
        long droppedBoundaryEvents = 0L;
        List accessibilitySettings = null;
        long droppedAccessibilitySettings = 0L;
        int sizeLimitBytes = 0;
        Map omittedForSize = null;
        // Bit n is set when element n is read. scope is index 5, so reading it ORs in 1 << 5 = 32,
        // and input holding only elements 0 to 4 ends with flags = 31.
        int flags = 0;
        boolean notDone = true;
        while (notDone) {
            // -1 is the decoder's done marker; 0 to 26 are descriptor indices.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    notDone = false;
                    break;
                }
                case 0: {
                    // The current local is passed as the previous value, so if an element appears
                    // twice the serializer receives the earlier result instead of null.
                    session = (MatchDiagnosticState)
                            composite.decodeSerializableElement(desc, 0, MatchDiagnosticStateSerializer.INSTANCE, session);
                    flags |= 1;
                    break;
                }
                case 1: {
                    events = (List)
                            composite.decodeSerializableElement(desc, 1, (KSerializer) properties[1].getValue(), events);
                    flags |= 2;
                    break;
                }
                case 2: {
                    ruleSnapshots = (List)
                            composite.decodeSerializableElement(desc, 2, (KSerializer) properties[2].getValue(), ruleSnapshots);
                    flags |= 4;
                    break;
                }
                case 3: {
                    // Primitive elements are read directly and overwrite any earlier value, so a
                    // repeated key keeps its last occurrence.
                    droppedRuleSnapshots = composite.decodeLongElement(desc, 3);
                    flags |= 8;
                    break;
                }
                case 4: {
                    entries = (List)
                            composite.decodeSerializableElement(desc, 4, (KSerializer) properties[4].getValue(), entries);
                    flags |= 16;
                    break;
                }
                case 5: {
                    scope = composite.decodeStringElement(desc, 5);
                    flags |= 32;
                    break;
                }
                case 6: {
                    queryRecordings = (List)
                            composite.decodeSerializableElement(desc, 6, (KSerializer) properties[6].getValue(), queryRecordings);
                    flags |= 64;
                    break;
                }
                case 7: {
                    droppedQueryRecordings = composite.decodeLongElement(desc, 7);
                    flags |= 128;
                    break;
                }
                case 8: {
                    droppedQuerySummaries = composite.decodeLongElement(desc, 8);
                    flags |= 256;
                    break;
                }
                case 9: {
                    // Elements 9, 10, 12, 14 and 15 use the nullable decode, matching the
                    // getNullable wrappers in childSerializers, so an explicit null is accepted
                    // there; the other object elements take the non-null path.
                    systemRecording = (SystemRecording)
                            composite.decodeNullableSerializableElement(desc, 9, SystemRecordingSerializer.INSTANCE, systemRecording);
                    flags |= 512;
                    break;
                }
                case 10: {
                    initialRules = (List)
                            composite.decodeNullableSerializableElement(desc, 10, (KSerializer) properties[10].getValue(), initialRules);
                    flags |= 1024;
                    break;
                }
                case 11: {
                    ruleDefinitions = (Map)
                            composite.decodeSerializableElement(desc, 11, (KSerializer) properties[11].getValue(), ruleDefinitions);
                    flags |= 2048;
                    break;
                }
                case 12: {
                    operationStatistics = (OperationStatistics)
                            composite.decodeNullableSerializableElement(desc, 12, OperationStatisticsSerializer.INSTANCE, operationStatistics);
                    flags |= 4096;
                    break;
                }
                case 13: {
                    runs = (List)
                            composite.decodeSerializableElement(desc, 13, (KSerializer) properties[13].getValue(), runs);
                    flags |= 8192;
                    break;
                }
                case 14: {
                    runtime = (RuntimeInfo)
                            composite.decodeNullableSerializableElement(desc, 14, RuntimeInfoSerializer.INSTANCE, runtime);
                    flags |= 16384;
                    break;
                }
                case 15: {
                    // A boxed Long, so unlike the dropped counters it can hold null as well as a
                    // number.
                    runtimeCapturedAt = (Long)
                            composite.decodeNullableSerializableElement(desc, 15, LongSerializer.INSTANCE, runtimeCapturedAt);
                    flags |= 32768;
                    break;
                }
                case 16: {
                    appId = composite.decodeStringElement(desc, 16);
                    flags |= 65536;
                    break;
                }
                case 17: {
                    appVersion = composite.decodeStringElement(desc, 17);
                    flags |= 131072;
                    break;
                }
                case 18: {
                    platform = composite.decodeStringElement(desc, 18);
                    flags |= 262144;
                    break;
                }
                case 19: {
                    keyEvents = (List)
                            composite.decodeSerializableElement(desc, 19, (KSerializer) properties[19].getValue(), keyEvents);
                    flags |= 524288;
                    break;
                }
                case 20: {
                    droppedKeyEvents = composite.decodeLongElement(desc, 20);
                    flags |= 1048576;
                    break;
                }
                case 21: {
                    boundaryEvents = (List)
                            composite.decodeSerializableElement(desc, 21, (KSerializer) properties[21].getValue(), boundaryEvents);
                    flags |= 2097152;
                    break;
                }
                case 22: {
                    droppedBoundaryEvents = composite.decodeLongElement(desc, 22);
                    flags |= 4194304;
                    break;
                }
                case 23: {
                    accessibilitySettings = (List)
                            composite.decodeSerializableElement(desc, 23, (KSerializer) properties[23].getValue(), accessibilitySettings);
                    flags |= 8388608;
                    break;
                }
                case 24: {
                    droppedAccessibilitySettings = composite.decodeLongElement(desc, 24);
                    flags |= 16777216;
                    break;
                }
                case 25: {
                    // Stays 0 when absent, even though serialize treats 40000000 as the value it
                    // may leave out; only the clear bit 33554432 in flags records that the element
                    // was missing.
                    sizeLimitBytes = composite.decodeIntElement(desc, 25);
                    flags |= 33554432;
                    break;
                }
                case 26: {
                    omittedForSize = (Map)
                            composite.decodeSerializableElement(desc, 26, (KSerializer) properties[26].getValue(), omittedForSize);
                    flags |= 67108864;
                    break;
                }
                // Any index outside 0 to 26 is passed to Logger.rejectIndex, and the method
                // returns null without calling endStructure.
                default:
                    Logger.rejectIndex(index);
                    return null;
            }
        }
        // Reached only after the done marker, so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(desc);
        // Arguments follow descriptor order with flags first; every local is passed, including
        // those still at their starting values.
        return new MatchDiagnosticCapture(
                flags, session, events, ruleSnapshots, droppedRuleSnapshots, entries,
                scope, queryRecordings, droppedQueryRecordings, droppedQuerySummaries,
                systemRecording, initialRules, ruleDefinitions, operationStatistics, runs,
                runtime, runtimeCapturedAt, appId, appVersion, platform,
                keyEvents, droppedKeyEvents, boundaryEvents, droppedBoundaryEvents,
                accessibilitySettings, droppedAccessibilitySettings,
                sizeLimitBytes, omittedForSize);
    }

    /**
     * Returns one serializer per element in descriptor index order, with nullable elements wrapped
     * by getNullable. The array must line up index for index with the descriptor and with the
     * serializers used in deserialize and serialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] properties = MatchDiagnosticCapture.LAZY_SERIALIZERS;
        return new KSerializer[]{
                MatchDiagnosticStateSerializer.INSTANCE,
                (KSerializer) properties[1].getValue(),
                (KSerializer) properties[2].getValue(),
                LongSerializer.INSTANCE,
                (KSerializer) properties[4].getValue(),
                StringSerializer.INSTANCE,
                (KSerializer) properties[6].getValue(),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(SystemRecordingSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) properties[10].getValue()),
                (KSerializer) properties[11].getValue(),
                BuiltinSerializersKt.getNullable(OperationStatisticsSerializer.INSTANCE),
                (KSerializer) properties[13].getValue(),
                BuiltinSerializersKt.getNullable(RuntimeInfoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) properties[19].getValue(),
                LongSerializer.INSTANCE,
                (KSerializer) properties[21].getValue(),
                LongSerializer.INSTANCE,
                (KSerializer) properties[23].getValue(),
                LongSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (KSerializer) properties[26].getValue()
        };
    }

    /**
     * Fields are copied into locals and then written in ascending index order between
     * beginStructure and endStructure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MatchDiagnosticCapture capture = (MatchDiagnosticCapture) obj;
        Map omittedForSize = capture.omittedForSize;
        int sizeLimitBytes = capture.sizeLimitBytes;
        long droppedAccessibilitySettings = capture.droppedAccessibilitySettings;
        List accessibilitySettings = capture.accessibilitySettings;
        long droppedBoundaryEvents = capture.droppedBoundaryEvents;
        List boundaryEvents = capture.boundaryEvents;
        long droppedKeyEvents = capture.droppedKeyEvents;
        List keyEvents = capture.keyEvents;
        Long runtimeCapturedAt = capture.runtimeCapturedAt;
        RuntimeInfo runtime = capture.runtime;
        List runs = capture.runs;
        OperationStatistics operationStatistics = capture.operationStatistics;
        Map ruleDefinitions = capture.ruleDefinitions;
        List initialRules = capture.initialRules;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] properties = MatchDiagnosticCapture.LAZY_SERIALIZERS;

        // Elements 0 to 4 are required in the descriptor and are written unconditionally, as are
        // appId, appVersion and platform further down.
        composite.encodeSerializableElement(desc, 0, MatchDiagnosticStateSerializer.INSTANCE, capture.session);
        composite.encodeSerializableElement(desc, 1, (KSerializer) properties[1].getValue(), capture.events);
        composite.encodeSerializableElement(desc, 2, (KSerializer) properties[2].getValue(), capture.ruleSnapshots);
        composite.encodeLongElement(desc, 3, capture.droppedRuleSnapshots);
        composite.encodeSerializableElement(desc, 4, (KSerializer) properties[4].getValue(), capture.entries);
        // scope is written when shouldEncodeElementDefault is true or it differs from the fixed
        // default string. A capture whose scope equals that string produces no element 5, and
        // deserialize then leaves scope null with bit 32 clear.
        if (composite.shouldEncodeElementDefault(desc, 5)
                || !Intrinsics.areEqual(capture.scope, "foreground_candidate_ids_and_selected_definitions; optional_recorded_selector_access; optional_scheduler_rules_action_lifecycle; observed_evidence_only")) {
            composite.encodeStringElement(desc, 5, capture.scope);
        }

        // shouldEncodeElementDefault is asked again for every optional element. areEqual calls
        // equals, so any empty list, not only EmptyList.INSTANCE, counts as the default and is
        // skipped.
        boolean emptyListAllowed = composite.shouldEncodeElementDefault(desc, 6);
        EmptyList emptyList = EmptyList.INSTANCE;
        if (emptyListAllowed || !Intrinsics.areEqual(capture.queryRecordings, emptyList)) {
            composite.encodeSerializableElement(desc, 6, (KSerializer) properties[6].getValue(), capture.queryRecordings);
        }
        // Counters are left out when zero: droppedQueryRecordings = 0 writes nothing, while 3
        // writes element 7.
        if (composite.shouldEncodeElementDefault(desc, 7) || capture.droppedQueryRecordings != 0L) {
            composite.encodeLongElement(desc, 7, capture.droppedQueryRecordings);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || capture.droppedQuerySummaries != 0L) {
            composite.encodeLongElement(desc, 8, capture.droppedQuerySummaries);
        }
        // Nullable elements are skipped when null, so an explicit null is written only when
        // shouldEncodeElementDefault is true.
        if (composite.shouldEncodeElementDefault(desc, 9) || capture.systemRecording != null) {
            composite.encodeNullableSerializableElement(desc, 9, SystemRecordingSerializer.INSTANCE, capture.systemRecording);
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || initialRules != null) {
            composite.encodeNullableSerializableElement(desc, 10, (KSerializer) properties[10].getValue(), initialRules);
        }

        // Map elements 11 and 26 follow the same rule against EmptyMap.INSTANCE, so an empty map
        // of any kind is skipped.
        boolean defaultAllowed = composite.shouldEncodeElementDefault(desc, 11);
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if (defaultAllowed || !Intrinsics.areEqual(ruleDefinitions, emptyMap)) {
            composite.encodeSerializableElement(desc, 11, (KSerializer) properties[11].getValue(), ruleDefinitions);
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || operationStatistics != null) {
            composite.encodeNullableSerializableElement(desc, 12, OperationStatisticsSerializer.INSTANCE, operationStatistics);
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(runs, emptyList)) {
            composite.encodeSerializableElement(desc, 13, (KSerializer) properties[13].getValue(), runs);
        }
        if (composite.shouldEncodeElementDefault(desc, 14) || runtime != null) {
            composite.encodeNullableSerializableElement(desc, 14, RuntimeInfoSerializer.INSTANCE, runtime);
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || runtimeCapturedAt != null) {
            composite.encodeNullableSerializableElement(desc, 15, LongSerializer.INSTANCE, runtimeCapturedAt);
        }
        // Required in the descriptor, so written without a default check.
        composite.encodeStringElement(desc, 16, capture.appId);
        composite.encodeStringElement(desc, 17, capture.appVersion);
        composite.encodeStringElement(desc, 18, capture.platform);
        if (composite.shouldEncodeElementDefault(desc, 19) || !Intrinsics.areEqual(keyEvents, emptyList)) {
            composite.encodeSerializableElement(desc, 19, (KSerializer) properties[19].getValue(), keyEvents);
        }
        if (composite.shouldEncodeElementDefault(desc, 20) || droppedKeyEvents != 0L) {
            composite.encodeLongElement(desc, 20, droppedKeyEvents);
        }
        if (composite.shouldEncodeElementDefault(desc, 21) || !Intrinsics.areEqual(boundaryEvents, emptyList)) {
            composite.encodeSerializableElement(desc, 21, (KSerializer) properties[21].getValue(), boundaryEvents);
        }
        if (composite.shouldEncodeElementDefault(desc, 22) || droppedBoundaryEvents != 0L) {
            composite.encodeLongElement(desc, 22, droppedBoundaryEvents);
        }
        if (composite.shouldEncodeElementDefault(desc, 23) || !Intrinsics.areEqual(accessibilitySettings, emptyList)) {
            composite.encodeSerializableElement(desc, 23, (KSerializer) properties[23].getValue(), accessibilitySettings);
        }
        if (composite.shouldEncodeElementDefault(desc, 24) || droppedAccessibilitySettings != 0L) {
            composite.encodeLongElement(desc, 24, droppedAccessibilitySettings);
        }
        // Omitted only when it equals 40000000: a limit of 40000000 writes nothing, while 1000000
        // is written as element 25.
        if (composite.shouldEncodeElementDefault(desc, 25) || sizeLimitBytes != 40000000) {
            composite.encodeIntElement(desc, 25, sizeLimitBytes);
        }
        if (composite.shouldEncodeElementDefault(desc, 26) || !Intrinsics.areEqual(omittedForSize, emptyMap)) {
            composite.encodeSerializableElement(desc, 26, (KSerializer) properties[26].getValue(), omittedForSize);
        }
        // Must follow the last write so the encoder can close the structure opened by
        // beginStructure.
        composite.endStructure(desc);
    }

    /**
     * Returns the shared descriptor built in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // 27 elements, matching the highest case 26 in deserialize and the length of
        // childSerializers.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "li.gkd.app.matching.diagnostics.MatchDiagnosticCapture", INSTANCE, 27);
        // The boolean is the optional flag. Required elements (false) are 0 to 4 and 16 to 18,
        // exactly the ones serialize writes without a condition.
        builder.addElement("session", false);
        builder.addElement("events", false);
        builder.addElement("ruleSnapshots", false);
        builder.addElement("droppedRuleSnapshots", false);
        builder.addElement("entries", false);
        builder.addElement("scope", true);
        builder.addElement("queryRecordings", true);
        builder.addElement("droppedQueryRecordings", true);
        builder.addElement("droppedQuerySummaries", true);
        builder.addElement("systemRecording", true);
        builder.addElement("initialRules", true);
        builder.addElement("ruleDefinitions", true);
        builder.addElement("operationStatistics", true);
        builder.addElement("runs", true);
        builder.addElement("runtime", true);
        builder.addElement("runtimeCapturedAt", true);
        // appId, appVersion and platform are required again after the optional run from 5 to 15.
        builder.addElement("appId", false);
        builder.addElement("appVersion", false);
        builder.addElement("platform", false);
        builder.addElement("keyEvents", true);
        builder.addElement("droppedKeyEvents", true);
        builder.addElement("boundaryEvents", true);
        builder.addElement("droppedBoundaryEvents", true);
        builder.addElement("accessibilitySettings", true);
        builder.addElement("droppedAccessibilitySettings", true);
        builder.addElement("sizeLimitBytes", true);
        builder.addElement("omittedForSize", true);
        // Assigned only after all 27 elements are added.
        descriptor = builder;
    }
}
