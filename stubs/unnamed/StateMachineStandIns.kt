/*
 * Stand-ins for the library pieces StateMachineTask's branches call: values computed on demand,
 * Compose's content capture of a view, the lifecycle of an action holder, Compose's focus
 * transaction (focus states, the focus controller and target, the node chain walked up from the
 * target, and the scatter set of nodes it notifies), a node's request, the task runner of a
 * scheduler, a job, the logger's config, callbacks, kotlin-reflect's callables and their
 * parameters with the defaults of their types, and a connection service with its manager. Each
 * holds only what the branches read and does what they ask of it.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import java.io.Closeable
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope

/** A value computed on each call. */
fun interface ValueSource {
    fun compute(): Any?
}

/** A holder of a value computed on each call. */
class LazyProviderHolder(private val source: ValueSource) {
    fun provide(): Any? = source.compute()
}

/** Compose's content capture of a view: its session (kind: the first commit's closure kind). */
class ContentCaptureWrapper(@JvmField val session: ContentCaptureSession, @JvmField val view: View, @JvmField val kind: Byte)

object ContentCaptureViews {
    /** Marks the view important for content capture (API 30). */
    @JvmStatic
    fun enableContentCapture(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

object ContentCaptureHelper {
    @JvmStatic
    fun nativeOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}

/** Work queued until it is run. */
class ActionQueue {
    private val queue = ConcurrentLinkedQueue<Runnable>()

    fun enqueue(runnable: Runnable) {
        queue.add(runnable)
    }

    fun runAll() {
        while (true) (queue.poll() ?: return).run()
    }
}

/** What runs when an action holder starts. */
class ActionScope {
    private val onStart = ArrayList<Runnable>()

    fun add(runnable: Runnable) {
        onStart.add(runnable)
    }

    fun start() {
        onStart.forEach { it.run() }
    }
}

/** An action holder: work received, and what runs on start. */
class ActionHolder {
    @JvmField
    val receive = ActionQueue()

    @JvmField
    val onStart = ActionScope()
}

/** Runs the work the holder received (kind: the first commit's closure kind). */
class ActionRunnable(private val holder: ActionHolder, val kind: Byte) : Runnable {
    override fun run() = holder.receive.runAll()
}

/** Starts a scope (value: its argument, kind: the first commit's closure kind). */
class ScopedTask(private val scope: ActionScope, val value: Any?, val kind: Byte) : Runnable {
    override fun run() = scope.start()
}

/** A flag that clear resets. */
class FlagHolder {
    @JvmField
    val clear = StateCell(false)
}

/** Compose's FocusState. */
enum class FocusStatus { Active, ActiveParent, Captured, Inactive }

/** Compose's FocusEventModifierNode: told when the focus state of its target changes. */
interface FocusEventNode {
    fun focusStateChanged(state: FocusStatus)
}

/** Compose's Modifier.Node (Layer) in a node chain, attached here from the start: the kinds it is (kindMask) and those of it and its children (aggregateMask). */
open class NodeLink : Layer() {
    init {
        isAttached = true
    }

    /** The next node toward the chain's head, which a walk up the ancestors follows. */
    @JvmField
    var parent: NodeLink? = null

    @JvmField
    var kindMask = 0

    @JvmField
    var aggregateMask = 0
}

/** The tail of a node chain. */
open class ChainTail : NodeLink()

/** Compose's NodeChain (NodeChain) under the name StateMachineTask gives it. */
class NodeList : NodeChain(null)

object LayoutNodes {
    /** The layout node the target's node sits in, from which the walk goes up. */
    @JvmStatic
    fun parentChain(target: FocusTarget): Page? = target.layoutNode
}

/** Compose's FocusOwner (FocusOwner: the active target, and clearing focus) under the name a focus transaction holds it by. */
class FocusController(rootFocus: Any?) : FocusOwner(rootFocus)

/** Compose's FocusTransactionManager: the nodes told of the change, and whether one is pending. */
class FocusTransaction(@JvmField val focusController: FocusController) {
    @JvmField
    val children = NodeSet()

    @JvmField
    val ancestors = NodeSet()

    @JvmField
    var pending = false
}

/**
 * Compose's MutableScatterSet as its scans read it: values in slots, and keys the metadata, 8
 * bytes a group, a byte below 128 marking a full slot, 0x80 an empty one; capacity is 8 per group
 * less 1, and a last group of keys closes the table.
 */
class NodeSet {
    private val elements = LinkedHashSet<Any>()

    @JvmField
    var values: Array<Any?> = arrayOfNulls(7)

    @JvmField
    var keys: LongArray = layout(7, 0)

    operator fun contains(element: Any?): Boolean = element in elements

    fun add(element: Any) {
        if (elements.add(element)) rebuild()
    }

    fun remove(element: Any?): Boolean = elements.remove(element).also { if (it) rebuild() }

    fun clear() {
        elements.clear()
        rebuild()
    }

    private fun rebuild() {
        var capacity = 7
        while (capacity < elements.size) capacity = capacity * 2 + 1
        values = arrayOfNulls(capacity)
        elements.forEachIndexed { i, element -> values[i] = element }
        keys = layout(capacity, elements.size)
    }

    private fun layout(capacity: Int, size: Int): LongArray {
        val groups = (capacity + 1) / 8
        val keys = LongArray(groups + 1)
        for (slot in 0 until (groups + 1) * 8) {
            val byte = when {
                slot < size -> 0x00L
                slot == capacity -> 0xFFL
                else -> 0x80L
            }
            keys[slot / 8] = keys[slot / 8] or (byte shl (slot % 8 * 8))
        }
        return keys
    }
}

/** What a node asks of: request gives the answer to a request code. */
fun interface NodeRequester {
    fun request(code: Int): Any?
}

class NodeHolder(@JvmField val node: NodeRequester)

/** The owner of a tracker of indexed states. */
class TrackerOwner(@JvmField val tracker: IndexedStateHolder)

/** A status holder: its lock and the owner of its tracker. */
class StatusHolder(@JvmField val owner: TrackerOwner) {
    @JvmField
    val lock = Any()
}

/** A scheduler's task runner: pollInternal runs the next ready task and gives it, or null. */
class TaskRunner {
    private val ready = ConcurrentLinkedQueue<Runnable>()

    fun add(task: Runnable) {
        ready.add(task)
    }

    fun pollInternal(): Any? = ready.poll()?.also { it.run() }
}

/** A job that execute runs, giving its result. */
fun interface JobWrapper {
    fun execute(): Any?
}

/** The logger, whose config holds its settings. */
class LoggerHolder private constructor() {
    @JvmField
    val config = LoggerConfig()

    companion object {
        private val instance = LoggerHolder()

        @JvmStatic
        fun getInstance(): LoggerHolder = instance
    }
}

/** The logger's settings (value: its current config). */
class LoggerConfig {
    @JvmField
    var value: Any? = null
}

/** Two callbacks. */
class CallbackPair(@JvmField val first: () -> Any?, @JvmField val second: () -> Any?)

class DualCallbackHolder(@JvmField val primary: () -> Any?, @JvmField val secondary: () -> Any?)

/** What cleanup releases. */
fun interface CleanupTarget {
    fun cleanup()
}

/** A session: whether it is active, its state, the request it waits on, and its scope. */
class SessionHolder(@JvmField val scope: CoroutineScope) {
    @JvmField
    val active = StateCell(true)

    @JvmField
    val stateHolder = StateHolder()

    @JvmField
    val requestSlot = RequestSlot()
}

class RequestSlot {
    @JvmField
    val current = StateCell<Any?>(null)
}

/** Sends messages (a code and its data) to a client; sendTimedOut sends code 4. */
abstract class MessageSender {
    abstract fun send(code: Int, data: Bundle)

    fun sendTimedOut() = send(4, Bundle.EMPTY)
}

/** KParameter.Kind, with the context parameters of newer Kotlin. */
enum class ParameterKind { INSTANCE, EXTENSION_RECEIVER, VALUE, CONTEXT }

/** KParameter: its kind, index, type, whether it is optional and whether it takes a default. */
class ParameterInfo(
    private val kind: ParameterKind,
    private val index: Int,
    private val type: KotlinTypeRef,
    private val optional: Boolean,
    private val needsDefault: Boolean,
) {
    fun getKind() = kind

    fun getIndex() = index

    fun getType() = type

    fun isOptional() = optional

    fun needsDefault() = needsDefault
}

/** KCallableImpl: its parameters and whether a receiver comes first. */
class CallableImpl(private val parameters: List<ParameterInfo>, private val hasReceiver: Boolean) {
    fun getParameters(): List<ParameterInfo> = parameters

    fun hasReceiver(): Boolean = hasReceiver
}

object CollectionChecks {
    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

/** The Java type of a Kotlin type, by name (primitives as primitives, others as Object). */
object TypeConversions {
    @JvmStatic
    fun toJavaType(type: KotlinTypeRef): Class<*> = when (type.name) {
        "Int" -> Int::class.javaPrimitiveType!!
        "Long" -> Long::class.javaPrimitiveType!!
        "Short" -> Short::class.javaPrimitiveType!!
        "Byte" -> Byte::class.javaPrimitiveType!!
        "Char" -> Char::class.javaPrimitiveType!!
        "Float" -> Float::class.javaPrimitiveType!!
        "Double" -> Double::class.javaPrimitiveType!!
        "Boolean" -> Boolean::class.javaPrimitiveType!!
        else -> Any::class.java
    }
}

object TypeDefaults {
    /** Inline classes are special: their default is not their Java type's. */
    @JvmStatic
    fun isSpecialType(type: KotlinTypeRef): Boolean = type.classifier() is Class<*> && (type.classifier() as Class<*>).isAnnotationPresent(JvmInline::class.java)

    /** The default of a Java type: 0, false or '\u0000' for primitives, null otherwise. */
    @JvmStatic
    fun defaultValueOf(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Short::class.javaPrimitiveType -> 0.toShort()
        Byte::class.javaPrimitiveType -> 0.toByte()
        Char::class.javaPrimitiveType -> '\u0000'
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        Boolean::class.javaPrimitiveType -> false
        else -> null
    }
}

object ArgumentDefaults {
    /** The default a parameter of the type takes when left out: its Java type's. */
    @JvmStatic
    fun defaultFor(type: KotlinTypeRef): Any? = TypeDefaults.defaultValueOf(TypeConversions.toJavaType(type))
}

/** A service's coroutine scope. */
interface ServiceScope : CoroutineScope

class ConnectionManager(@JvmField val channel: Closeable)

/** A connection service: its scope and manager (set once it runs), and shutdown. */
abstract class ConnectionService {
    @JvmField
    var coroutineScope: ServiceScope? = null

    @JvmField
    var connectionManager: ConnectionManager? = null

    abstract fun shutdown()
}

/** Posts a task to the main thread. */
object MainPoster {
    @JvmStatic
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
