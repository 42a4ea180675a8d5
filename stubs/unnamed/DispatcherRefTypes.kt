/*
 * Stand-ins for what ActionDispatcher's library kinds are bound to or handed: Compose's clickable
 * node and its pending press interactions (kind 0), the debug server's access request (1), the
 * receivers of bound references whose classes the first commit does not hold (2 to 10, 13, 25),
 * the privilege kit's server handoff (19), its RSA key (20) and process specs (21, 24). Only the
 * members those kinds use.
 */
package unnamed

import java.security.PublicKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Compose's MutableScatterMap as a clickable node keeps its pressed keys: values and control bytes (0x80 empty, below 0x80 full). */
class ObjectMap(capacity: Int = 7) {
    @JvmField val values = arrayOfNulls<Any>(capacity)
    @JvmField val metadata = LongArray((capacity + 8) / 8 + 1)

    init {
        clear()
    }

    /** Puts a value in the first empty slot. */
    fun add(value: Any?) {
        for (i in values.indices) {
            val word = metadata[i shr 3]
            val shift = (i and 7) * 8
            if ((word shr shift) and 0xffL >= 128L) {
                values[i] = value
                metadata[i shr 3] = word and (0xffL shl shift).inv()
                return
            }
        }
        throw IllegalStateException("map is full")
    }

    fun clear() {
        metadata.fill(-0x7f7f7f7f7f7f7f80L)
        values.fill(null)
    }
}

/** Compose's clickable node: its scope, pressed keys, the current press and where presses go. */
open class ScanSession(private val scope: CoroutineScope) : z1() {
    @JvmField val pendingNodes = ObjectMap()
    @JvmField var currentNode: gq3? = null
    @JvmField var dispatchTarget: Any? = null
    @JvmField var resets = 0

    fun getScope(): CoroutineScope = scope

    fun scope(): CoroutineScope = scope

    /** As a hover node: the hover it emitted (Enter) and its interaction source. */
    @JvmField var subscriber: Subscriber? = null
    @JvmField var bus: EventBus? = null

    /** Forgets the presses without reporting them. */
    fun resetState() {
        pendingNodes.clear()
        currentNode = null
        finishReset()
    }

    fun finishReset() {
        resets++
    }
}

/** Ends a press of a clickable node (variant 0: a pressed key, 1: the current press) through FlowDispatchCoroutine. */
class FlowDispatchCoroutine(
    private val session: ScanSession,
    private val node: gq3,
    completion: Any?,
    private val kind: Byte,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { FlowDispatchCoroutine(kind.toInt(), session, node) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The debug server's access request: its name, the session id it was given, unless cancelled first. */
class PendingRequest(@JvmField val name: String?) {
    @JvmField val lock = Any()
    @JvmField var cancelled = false
    @JvmField var value: String? = null
}

/** Where session ids given to a cancelled request are recorded. */
class LogRegistry {
    @JvmField val records = mutableListOf<String>()

    fun record(value: String) {
        synchronized(records) { records.add(value) }
    }

    companion object {
        private val registry = LogRegistry()

        @JvmStatic
        fun instance(): LogRegistry = registry
    }
}

interface RuleRepository {
    fun load(continuation: Any?): Any?
}

interface DelayedInvokeAction {
    fun invokeSafely(continuation: Any?): Any?
}

interface QueryResolver {
    fun resolve(query: String): Any?
}

interface ErrorHandler {
    fun handle(error: Throwable)
}

class SearchRequest(@JvmField val query: String)

interface SearchService {
    fun searchByRule(request: SearchRequest): Any?

    fun searchBySelector(request: SearchRequest): Any?
}

/** The matching diagnostics' source of recorded values. */
interface RecordedValueSource {
    fun value(value: Any?): Any?
}

/** kotlin-reflect's descriptor made from its source for a key. */
interface DescriptorSource

class DescriptorKey(@JvmField val name: String)

/** Also a reflected property as its accessors (DescriptorBase) read it: its container (owner), metadata, bound receiver, return type and type parameters. */
class Descriptor @JvmOverloads constructor(
    @JvmField val source: DescriptorSource?, @JvmField val key: DescriptorKey?, @JvmField val owner: CallableOwner? = null,
    @JvmField val meta: PropertyMeta = PropertyMeta(null), @JvmField val boundReceiver: Any? = null,
    private val returnType: ReturnType? = null, private val typeParameters: List<*> = emptyList<Any?>(),
) {
    fun getReturnType() = returnType

    fun getTypeParameters() = typeParameters
}

/** Why the privileged server is handed over. */
enum class HandoffOrigin { INITIAL, RECONNECT }

enum class LaunchMode { INITIAL_LAUNCH, OWNER_RECONNECT }

class HandoffRequest(@JvmField val origin: HandoffOrigin, @JvmField val handoffId: String?, @JvmField val detail: String?)

class ServerInfo(@JvmField val host: String, @JvmField val port: Int)

class Handoff(@JvmField val server: ServerInfo, @JvmField val mode: LaunchMode, @JvmField val handoffId: String?, @JvmField val detail: String?)

/** An unexpected enum ordinal (Kotlin's NoWhenBranchMatchedException as the compiler builds it). */
class UnexpectedValueException(mask: Int) : RuntimeException()

/** An unlimited channel of handoffs: send never suspends, so Java code calls it without a continuation. */
class HandoffChannel {
    @JvmField val channel = Channel<Handoff>(Channel.UNLIMITED)

    fun send(handoff: Handoff) {
        check(channel.trySend(handoff).isSuccess) { "handoff channel closed" }
    }
}

/** The privileged server's connector: where it listens, and the channel handoffs are sent on. */
object ServerConnector {
    @JvmField var server: ServerInfo? = null
    @JvmField val handoffChannel = HandoffChannel()

    @JvmStatic
    fun resolveServer(request: HandoffRequest): ServerInfo = server ?: throw IllegalStateException("No privileged server")
}

class PublicKeyHolder(@JvmField val publicKey: PublicKey) {
    companion object {
        /** What every encrypted block starts with. */
        @JvmField val header = ByteArray(0)
    }
}

class RsaEncryptor(@JvmField val keyHolder: PublicKeyHolder)

class ProcessSpec(@JvmField val command: List<String>, @JvmField val environment: Map<String, String>, @JvmField val directory: String?)

class ProcessRequest(@JvmField val spec: ProcessSpec)

class ProcessSpecRequest(@JvmField val command: ArrayList<String>, @JvmField val environment: Map<String, String>)
