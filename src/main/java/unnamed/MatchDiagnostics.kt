/*
 * The matching diagnostics' types that the first commit's Match* serializers read and write, with
 * the fields those serializers give: a diagnostic session's state (MatchDiagnosticState) and its
 * export (MatchDiagnosticCapture), a debug run of diagnostic input (MatchDebugRunState with its
 * request and phase), a subscription's rule index, a scheduled action, a service connection and the
 * inputs a run may carry (MatchInput). A constructor taking the mask of the elements read first is
 * its serializer's path: the required ones must have been read, the others take their defaults.
 * No file gives the fields of the checkpoint, recordings, statistics, runtime, rule, rule filter,
 * connection event, service reference and the inputs, so they hold none; the enums hold the
 * constants their callers name, and lists whose elements no file gives hold strings.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** A serializer's value of a required element, once every required element (golden) was read. */
@Suppress("UNCHECKED_CAST")
internal fun <T> required(seen: Int, golden: Int, descriptor: SerialDescriptor, value: T?): T {
    if (seen and golden != golden) m63.R(seen, golden, descriptor)
    return value as T
}

private val strings = LazyStorage { ListSerializer(String.serializer()) }

@Serializable
enum class MatchState { Idle }

@Serializable
enum class MatchPhase { Running, Completed, Failed, Cancelled }

/** A diagnostic session: its id, whether it records, when it started and stopped, its policy. */
data class MatchDiagnosticState(
    @JvmField val id: String,
    @JvmField val active: Boolean,
    @JvmField val startedAt: Long,
    @JvmField val detailed: Boolean,
    @JvmField val ruleFilter: String?,
    @JvmField val policy: MatchTimingPolicy,
    @JvmField val stage: MatchState = MatchState.Idle,
    @JvmField val stageStartedNanos: Long = 0,
    @JvmField val runId: Long = 0,
    @JvmField val reason: String = "",
    @JvmField val rule: String? = null,
    @JvmField val dropped: Long = 0,
    @JvmField val inputCheckpoint: InputCheckpoint? = null,
    @JvmField val recordQueries: Boolean = false,
    @JvmField val recordSystem: Boolean = false,
    @JvmField val systemFinalizing: Boolean = false,
    @JvmField val openOperations: List<String> = emptyList(),
    @JvmField val omittedOperations: Long = 0,
    @JvmField val stoppedAt: Long? = null,
    @JvmField val durationMillis: Long? = null,
    @JvmField val appIds: List<String> = emptyList(),
    @JvmField val operationsAtStop: List<String> = emptyList(),
    @JvmField val trackingComplete: Boolean = false,
) {
    constructor(
        seen: Int, id: String?, active: Boolean, startedAt: Long, detailed: Boolean, ruleFilter: String?, policy: MatchTimingPolicy?,
        stage: MatchState?, stageStartedNanos: Long, runId: Long, reason: String?, rule: String?, dropped: Long,
        inputCheckpoint: InputCheckpoint?, recordQueries: Boolean, recordSystem: Boolean, systemFinalizing: Boolean,
        openOperations: List<String>?, omittedOperations: Long, stoppedAt: Long?, durationMillis: Long?, appIds: List<String>?,
        operationsAtStop: List<String>?, trackingComplete: Boolean,
    ) : this(
        required(seen, 63, MatchDiagnosticStateSerializer.INSTANCE.descriptor, id), active, startedAt, detailed, ruleFilter, policy!!,
        stage ?: MatchState.Idle, stageStartedNanos, runId, reason ?: "", rule, dropped, inputCheckpoint, recordQueries, recordSystem,
        systemFinalizing, openOperations ?: emptyList(), omittedOperations, stoppedAt, durationMillis, appIds ?: emptyList(),
        operationsAtStop ?: emptyList(), trackingComplete,
    )

    companion object {
        @JvmField
        val childSerializers: Array<Lazy?> = arrayOfNulls<Lazy>(23).also {
            it[6] = LazyStorage { MatchState.serializer() }
            it[16] = strings
            it[20] = strings
            it[21] = strings
        }

        fun serializer(): KSerializer<*> = MatchDiagnosticStateSerializer.INSTANCE
    }
}

/** A session's export: the session, its events and runs, and the app and platform it ran on. */
data class MatchDiagnosticCapture(
    @JvmField val session: MatchDiagnosticState,
    @JvmField val events: List<DiagnosticEvent>,
    @JvmField val ruleSnapshots: List<MatchRuleIndex>,
    @JvmField val droppedRuleSnapshots: Long,
    @JvmField val entries: List<String>,
    @JvmField val scope: String = SCOPE,
    @JvmField val queryRecordings: List<String> = emptyList(),
    @JvmField val droppedQueryRecordings: Long = 0,
    @JvmField val droppedQuerySummaries: Long = 0,
    @JvmField val systemRecording: SystemRecording? = null,
    @JvmField val initialRules: List<MatchRuleIndex>? = null,
    @JvmField val ruleDefinitions: Map<String, String> = emptyMap(),
    @JvmField val operationStatistics: OperationStatistics? = null,
    @JvmField val runs: List<MatchDebugRunState> = emptyList(),
    @JvmField val runtime: RuntimeInfo? = null,
    @JvmField val runtimeCapturedAt: Long? = null,
    @JvmField val appId: String,
    @JvmField val appVersion: String,
    @JvmField val platform: String,
    @JvmField val keyEvents: List<String> = emptyList(),
    @JvmField val droppedKeyEvents: Long = 0,
    @JvmField val boundaryEvents: List<String> = emptyList(),
    @JvmField val droppedBoundaryEvents: Long = 0,
    @JvmField val accessibilitySettings: List<String> = emptyList(),
    @JvmField val droppedAccessibilitySettings: Long = 0,
    @JvmField val sizeLimitBytes: Int = 40000000,
    @JvmField val omittedForSize: Map<String, Long> = emptyMap(),
) {
    constructor(
        seen: Int, session: MatchDiagnosticState?, events: List<DiagnosticEvent>?, ruleSnapshots: List<MatchRuleIndex>?,
        droppedRuleSnapshots: Long, entries: List<String>?, scope: String?, queryRecordings: List<String>?, droppedQueryRecordings: Long,
        droppedQuerySummaries: Long, systemRecording: SystemRecording?, initialRules: List<MatchRuleIndex>?,
        ruleDefinitions: Map<String, String>?, operationStatistics: OperationStatistics?, runs: List<MatchDebugRunState>?,
        runtime: RuntimeInfo?, runtimeCapturedAt: Long?, appId: String?, appVersion: String?, platform: String?, keyEvents: List<String>?,
        droppedKeyEvents: Long, boundaryEvents: List<String>?, droppedBoundaryEvents: Long, accessibilitySettings: List<String>?,
        droppedAccessibilitySettings: Long, sizeLimitBytes: Int, omittedForSize: Map<String, Long>?,
    ) : this(
        required(seen, 458783, MatchDiagnosticCaptureSerializer.INSTANCE.descriptor, session), events!!, ruleSnapshots!!,
        droppedRuleSnapshots, entries!!, scope ?: SCOPE, queryRecordings ?: emptyList(), droppedQueryRecordings, droppedQuerySummaries,
        systemRecording, initialRules, ruleDefinitions ?: emptyMap(), operationStatistics, runs ?: emptyList(), runtime,
        runtimeCapturedAt, appId!!, appVersion!!, platform!!, keyEvents ?: emptyList(), droppedKeyEvents, boundaryEvents ?: emptyList(),
        droppedBoundaryEvents, accessibilitySettings ?: emptyList(), droppedAccessibilitySettings,
        if (seen and (1 shl 25) == 0) 40000000 else sizeLimitBytes, omittedForSize ?: emptyMap(),
    )

    companion object {
        const val SCOPE = "foreground_candidate_ids_and_selected_definitions; optional_recorded_selector_access; " +
            "optional_scheduler_rules_action_lifecycle; observed_evidence_only"

        @JvmField
        val LAZY_SERIALIZERS: Array<Lazy?> = arrayOfNulls<Lazy>(27).also {
            val rules = LazyStorage { ListSerializer(MatchRuleIndexSerializer.INSTANCE) }
            it[1] = LazyStorage { ListSerializer(DiagnosticEvent.serializer()) }
            it[2] = rules
            it[10] = rules
            it[11] = LazyStorage { MapSerializer(String.serializer(), String.serializer()) }
            it[13] = LazyStorage { ListSerializer(MatchDebugRunStateSerializer.INSTANCE) }
            for (i in intArrayOf(4, 6, 19, 21, 23)) it[i] = strings
            it[26] = LazyStorage { MapSerializer(String.serializer(), Long.serializer()) }
        }

        fun serializer(): KSerializer<*> = MatchDiagnosticCaptureSerializer.INSTANCE
    }
}

/** A run of diagnostic input: its id and the input. */
@Serializable
class MatchDebugRequest(val requestId: String, val payload: String)

object MatchDebugRequestSerializer : KSerializer<MatchDebugRequest> by MatchDebugRequest.serializer()

/** A run's request, its phase and how it ended. */
class MatchDebugRunState(
    @JvmField val request: MatchDebugRequest,
    @JvmField val phase: MatchPhase,
    @JvmField val result: MatchDebugResult? = null,
    @JvmField val error: String? = null,
    @JvmField val engineRunId: Long? = null,
) {
    constructor(seen: Int, request: MatchDebugRequest?, phase: MatchPhase?, result: MatchDebugResult?, error: String?, engineRunId: Long?) :
        this(required(seen, 3, MatchDebugRunStateSerializer.INSTANCE.descriptor, request), phase!!, result, error, engineRunId)

    companion object {
        @JvmField
        val childSerializers = arrayOf<Lazy?>(null, LazyStorage { MatchPhase.serializer() }, null, null, null)

        fun serializer(): KSerializer<*> = MatchDebugRunStateSerializer.INSTANCE
    }
}

/** The rules of a subscription at a version. */
class MatchRuleIndex(seen: Int, subscriptionId: Long, @JvmField val subscriptionVersion: Int, rules: List<String>?) {
    @JvmField
    val subscriptionId = required(seen, 7, MatchRuleIndexSerializer.INSTANCE.descriptor, subscriptionId)

    @JvmField
    val rules = rules!!

    companion object {
        @JvmField
        val `$childSerializers` = arrayOf<Lazy?>(null, null, strings)
    }
}

/** A rule's action scheduled at startedAt. */
class MatchScheduledAction(seen: Int, rule: MatchRule?, @JvmField val request: GkdAction?, @JvmField val startedAt: Long) {
    @JvmField
    val rule = required(seen, 7, MatchScheduledActionSerializer.INSTANCE.descriptor, rule)
}

/** A service connection event of a connection (and the one it hands over to). */
class MatchServiceConnection(seen: Int, event: MatchEvent?, @JvmField val service: ServiceRef?, @JvmField val connectionId: Long, @JvmField val targetConnectionId: Long?) {
    @JvmField
    val event = required(seen, 7, MatchServiceConnectionSerializer.INSTANCE.descriptor, event)

    companion object {
        @JvmField
        val typeSerializers = arrayOf<Lazy?>(LazyStorage { MatchEvent.serializer() }, LazyStorage { ServiceRef.serializer() })
    }
}

@Serializable
class InputCheckpoint

object InputCheckpointSerializer : KSerializer<InputCheckpoint> by InputCheckpoint.serializer()

@Serializable
class SystemRecording

object SystemRecordingSerializer : KSerializer<SystemRecording> by SystemRecording.serializer()

@Serializable
class OperationStatistics

object OperationStatisticsSerializer : KSerializer<OperationStatistics> by OperationStatistics.serializer()

@Serializable
class RuntimeInfo

object RuntimeInfoSerializer : KSerializer<RuntimeInfo> by RuntimeInfo.serializer()

@Serializable
class MatchRule

object RuleSerializer : KSerializer<MatchRule> by MatchRule.serializer()

@Serializable
class RuleFilter

object RuleFilterSerializer : KSerializer<RuleFilter> by RuleFilter.serializer()

@Serializable
class MatchEvent

@Serializable
class ServiceRef

/** An input of a run; MatchInputSerializerHolder names its kinds. */
sealed class MatchInput

@Serializable
class AccessibilityInfoInput : MatchInput()

@Serializable
class ConfigInput : MatchInput()

@Serializable
class ScreenInput : MatchInput()

@Serializable
class WindowInput : MatchInput()

object ServiceChanged : MatchInput()

object AccessibilityInfoSerializer : KSerializer<AccessibilityInfoInput> by AccessibilityInfoInput.serializer()

object ConfigInputSerializer : KSerializer<ConfigInput> by ConfigInput.serializer()

object ScreenInputSerializer : KSerializer<ScreenInput> by ScreenInput.serializer()

object WindowInputSerializer : KSerializer<WindowInput> by WindowInput.serializer()
