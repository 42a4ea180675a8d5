/*
 * Stand-ins for what SwitchFunction's branches are handed (both forms, the one-argument kinds and
 * G's): Compose's semantics, locals, insets rulers, lazy-list intervals, traversals, flows and
 * sound feedback, kotlinx.coroutines' queue emitters, ktor's routes and content types, a DI
 * definition and the rest. Compose's renderer is not rebuilt: these hold what the branches read
 * and write and do only what the branch asks of them.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import java.io.BufferedReader
import java.io.File
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.Semaphore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A node's class name, view id and description (each cut to 256 characters), window and visibility. */
class NodeSnapshot(
    @JvmField val className: String?,
    @JvmField val viewId: String?,
    @JvmField val description: String?,
    @JvmField val windowId: Int,
    @JvmField val visible: Boolean,
)

interface FilterTarget

interface CheckTarget

/** A semantics entry with its value. */
interface SemanticsEntry {
    val value: Any?
}

object EntryMapper {
    @JvmStatic
    fun map(entry: SemanticsEntry): Any? = entry.value
}

/** What reads a composition local (Compose's currentComposer.consume). */
interface LocalReader {
    fun read(local: Any?): Any?
}

/** Compose's LocalConfiguration and LocalContext. */
object AndroidLocals {
    @JvmField val configuration: Any = "LocalConfiguration"
    @JvmField val context: Any = "LocalContext"
}

/** Compose's SemanticsPropertyReceiver. */
interface SemanticsReceiver {
    fun set(key: Any?, value: Any?)
}

object SemanticsDelegates {
    @JvmField val properties = arrayOf<PropertyRef>()
}

object SemanticsKeys {
    @JvmField val marker: Any = "InvisibleToUser"
}

/**
 * kotlinx.coroutines' Incomplete job state: whether it is active and its list of nodes, each under
 * two names; an implementation overrides one name of each, which the other hands on to.
 */
interface ScopeItem {
    fun isActive(): Boolean = isCancellable()

    fun isCancellable(): Boolean = isActive()

    fun getNode(): Any? = getOutcome()

    fun getOutcome(): Any? = getNode()
}

/** A task posted to a view's handler: kind 5 runs the view's callbacks. */
class PostedTask(@JvmField val callbacks: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() == 5) {
            (callbacks as? Runnable)?.run()
        }
    }
}

/** Compose's TtsAnnotation, and the kind that is left out of what is read aloud. */
interface TtsAnnotation

open class ExcludedAnnotation : TtsAnnotation


/** Tests a parameter's kind against the instance receiver's. */
object KindMatcher {
    @JvmField val target = ParameterKind.INSTANCE

    @JvmStatic
    fun matches(parameter: ParameterInfo, kind: ParameterKind): Boolean = parameter.getKind() == kind
}

/** A JSON configuration builder's flags. */
class OptionsBuilder {
    @JvmField var lenient = false
    @JvmField var strict = true
    @JvmField var enabled = false
}

object ReaderUtil {
    /** Kotlin's Reader.readText. */
    @JvmStatic
    fun readText(reader: BufferedReader): String = reader.readText()
}

/** Handlers registered by key. */
class HandlerRegistry {
    @JvmField val handlers = LinkedHashMap<Any?, MutableList<Any?>>()

    fun register(key: Any?, handler: Any?) {
        handlers.getOrPut(key) { ArrayList() }.add(handler)
    }
}

object EventKeys {
    @JvmField val primary: Any = "primary"
}

object AuthenticatorKeys {
    @JvmField val key: Any = "Auth"
}

class EventCallback(@JvmField val arity: Int, @JvmField val completion: Any?)

class SwitchCallback(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Byte)

interface CollectionBase

class Message(@JvmField val text: String?)

/** Sends messages to the first of its items. */
class MessageDispatcher(@JvmField val items: List<String>) {
    @JvmField val sent = ArrayList<Pair<Message, String?>>()

    fun dispatch(message: Message, target: String?) {
        sent.add(message to target)
    }
}

interface MapHolder

interface Key

/** A node of a composition's owner tree. */
class NodeOwner(@JvmField val parent: NodeOwner?)


/** A node with its rank, info and owner. */
open class Node(private val rank: Int, private val info: NodeInfo, private val owner: NodeOwner) {
    fun rank() = rank

    fun info() = info

    open fun refresh() {
        info.dirty = false
    }

    fun owner() = owner
}

/** Visits the counts of nodes up to its root. */
open class Walker(@JvmField val root: Node) {
    @JvmField val counts = LinkedHashMap<NodeOwner, MutableMap<Key, Int>>()
    @JvmField val visits = ArrayList<Triple<Key, Int, NodeOwner>>()

    fun visit(key: Key, count: Int, owner: NodeOwner) {
        visits.add(Triple(key, count, owner))
    }

    fun lookup(owner: NodeOwner): Map<Key, Int> = counts[owner] ?: emptyMap()

    fun count(owner: NodeOwner, key: Key): Int = lookup(owner)[key] ?: 0
}

/** A DI definition and what resolves it. */
class DefinitionBinding(@JvmField val target: Any?)

interface DefinitionResolver {
    fun resolve(target: Any?): Any?
}

/** Compose's insets rulers as a view's listener holds them. */
class InsetsListener {
    @JvmField val entries = ArrayList<Any?>()
    @JvmField val lookup = Lookup()
    @JvmField val rects = ValueList()
    @JvmField val bounds = StateList()
}

class Lookup {
    @JvmField val map = LinkedHashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]
}

/** Compose's MutableObjectList. */
class ValueList {
    @JvmField var items = arrayOfNulls<Any>(0)
    @JvmField var count = 0

    fun hasItems() = count > 0
}

/** Compose's SnapshotStateList. */
class StateList : SnapshotStateList()

/** Compose's MutableState (SharedState) under the name SwitchFunction casts to. */
class MutableStateValue(value: Any?) : SharedState(value)

/** A side of the insets, with its rulers' keys. */
interface Direction2D

open class Spec(@JvmField val insetsKey: Any?, @JvmField val visibleKey: Any?) : Direction2D

/** One side's insets: current, animated from and to, visible, and whether it animates. */
class Element(
    @JvmField val insets: Any?,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val visible: Any?,
    @JvmField val sourceKey: Any?,
    @JvmField val targetKey: Any?,
    @JvmField val animating: StateValue,
)

class Metric

/** Reads positions: a packed position at an offset, and the packed size left. */
interface PositionReader {
    fun read(offset: Long): Any?

    fun rest(): Long
}

class RulerState {
    @JvmField val lock = Semaphore(1)
}

/** The placement session rulers are read in. */
interface RulerSession {
    fun reader(): PositionReader

    fun state(): RulerState
}

/** Where rulers are written: by key, with the anchor read once. */
class Sink(@JvmField val session: RulerSession) {
    @JvmField var dirty = false
    @JvmField var anchor = 0x7fffffff7fffffffL
    @JvmField var extent = 0L
    @JvmField val values = LinkedHashMap<Any?, Int>()

    fun put(key: Any?, value: Int) {
        values[key] = value
    }
}

class Host(@JvmField val view: HostView)

object Sentinel {
    @JvmStatic
    fun isSentinel(value: Long, sentinel: Long) = value == sentinel
}

object Codec {
    /** A position packed into a long (Compose's IntOffset). */
    @JvmStatic
    fun encode(position: Any?): Long = (position as? Number)?.toLong() ?: 0L
}

interface RouteSelector {
    fun select(path: String?): Any?
}

class PathRequest(@JvmField val path: String?)

object ResourceLoader {
    /** The resource the request's path names, as an input stream, or null. */
    @JvmStatic
    fun load(request: PathRequest, resources: Resources): Any? = request.path?.let { resources.assets.open(it.trimStart('/')) }
}

/** ktor's Route as a routing builder receives it (ktor's Routing plugin is one, and is handed SwitchFunction's kind 8). */
open class RouteNode(route: io.ktor.server.routing.Route) : Router(route)

object Diagnostics {
    @JvmStatic
    fun create(): DiagnosticService = DiagnosticServiceLocator.service()
}

class PageData

/** Where crash reports are written. */
class Output(@JvmField val dir: File)

object CrashWriter {
    /** Copies a crash report file into the output. */
    @JvmStatic
    fun write(output: Output, file: File) {
        file.copyTo(File(output.dir, file.name), overwrite = true)
    }
}

class Request2

class Wrapper(@JvmField val source: ValueSource, @JvmField val kind: Byte)

/** A node that runs listener calls in its scope while active. */
open class ScopeOwner(private val scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField var active = false

    fun scope() = scope
}

class SessionNode(scope: kotlinx.coroutines.CoroutineScope) : ScopeOwner(scope)

interface Listener {
    fun onEvent(owner: Any?)
}

/**
 * A suspend call told apart by kind; kind 11 calls the listener with the owner, kinds 2 and 3 emit
 * second (a hover's enter or exit) into first (an EventBus). Kind 6 is the
 * storage loader (ValueProvider 24): given a history directory, DirectoryLoader makes it ready with
 * the per-directory locks held in first, and gives the JournalUpdate of the move, or null.
 */
class SuspendCall(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, @JvmField val kind: Byte) : SuspendFunction2 {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(first, null, completion, kind)

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 6) {
            @Suppress("UNCHECKED_CAST")
            val load: suspend () -> Any? = { DirectoryLoader.load(first as Map<*, *>, receiver as DirectoryRef) }
            return load.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        }
        if (kind.toInt() == 11) {
            (second as Listener).onEvent(first)
        }
        if (kind.toInt() == 2 || kind.toInt() == 3) {
            val emit: suspend () -> Unit = { (first as EventBus).emit(second) }
            return emit.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
        }
        return kotlin.Unit
    }
}

class Marker

/** A group with its owner, items and count. */
class Group(@JvmField val owner: Any?, @JvmField val items: List<Any?>, @JvmField val count: Number?)

interface Source2

class BlurConfig(
    @JvmField val primary: Source2?,
    @JvmField val secondary: Source2?,
    @JvmField val tertiary: Source2?,
    @JvmField val extra: Source2?,
    @JvmField val fallback: Source2?,
)

/** A stream of items (a kotlinx Flow as the branch sees it). */
interface ItemStream

/** Sources combined by a transform. */
class MappedStream(@JvmField val sources: Any?, @JvmField val transform: Any?) : ItemStream

/** Streams merged into one. */
class MergedStream(@JvmField val streams: List<*>) : ItemStream

object EmptyNodeSet : ItemStream

object Flows {
    @JvmStatic
    fun combine(sources: Any?, transform: Any?) = MappedStream(sources, transform)

    @JvmStatic
    fun merge(streams: List<*>) = MergedStream(streams)
}

class CountLambda(@JvmField val group: Group, @JvmField val config: BlurConfig, @JvmField val count: Int)

interface FailureListener {
    fun onFailure(error: Throwable)
}

interface CancelListener {
    fun onCancel(error: Throwable)
}

class Stage(@JvmField val primary: FailureListener, @JvmField val secondary: CancelListener)

class LookupResult(@JvmField val registry: Any?, @JvmField val startIndex: Int)

interface Subscriber2

/** A subscriber that queues observations until drained. */
class QueueEmitter : Subscriber2 {
    @JvmField var done = false
    @JvmField val queue: Queue<Any?> = ArrayDeque()
    @JvmField val drained = ArrayList<Any?>()
}

object Drainer {
    @JvmStatic
    fun drain(emitter: QueueEmitter) {
        while (true) {
            emitter.drained.add(emitter.queue.poll() ?: return)
        }
    }
}

/** A view and the sound feedback made for it on first use. */
class SoundEffectOwner(@JvmField val view: View) {
    @JvmField var action: ViewSoundEffectAction? = null
}

interface Validator

/** ktor's content type: type, subtype and parameters; a wildcard part matches anything. */
open class ContentSpec(@JvmField val type: String, @JvmField val subtype: String, @JvmField val flag: Any?) {
    fun matches(other: ContentSpec): Boolean =
        (type == "*" || other.type == "*" || type.equals(other.type, true)) &&
            (subtype == "*" || other.subtype == "*" || subtype.equals(other.subtype, true))

    companion object {
        @JvmField val WILDCARD = ContentSpec("*", "*", null)
    }
}

/** A range or position that can't be read; unchecked, as ComposeHelpers throws it undeclared. */
class RangeException(message: String) : IllegalArgumentException(message)

/** One range of an Accept header: its content type and parameters. */
class Range(@JvmField val value: String, @JvmField val flag: Any?)

class Cluster(@JvmField val ranges: List<Range>)

class Cursor(cluster: Cluster) : Iterator<Any?> {
    private val iterator = cluster.ranges.iterator()

    override fun hasNext() = iterator.hasNext()

    override fun next(): Any? = iterator.next()
}

interface Disposer {
    fun dispose()
}

enum class Traversal { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

class TraversalNode(@JvmField val visible: Boolean)

/** A node of a traversal with its parent and next sibling. */
class TreeNode(@JvmField val node: TraversalNode) {
    @JvmField var parent: TreeNode? = null
    @JvmField var sibling: TreeNode? = null
    @JvmField val children = ArrayList<TreeNode>()
}

object NodeTraversals {
    /** Visits the node's subtree depth first, skipping the children of a node the visitor says to skip. */
    @JvmStatic
    fun walk(root: TreeNode, visitor: cg1) {
        for (child in ArrayList(root.children)) {
            if (visitor.G(child) == Traversal.ContinueTraversal) {
                walk(child, visitor)
            }
        }
    }
}

interface Predicate2 : cg1

interface BoundingBox

class Leaf : BoundingBox

class Builder {
    @JvmField val target = ArrayList<Any?>()
    @JvmField var kind: Byte = 0

    constructor()
    constructor(kind: Byte) {
        this.kind = kind
    }
}

object ElementLists {
    @JvmStatic
    fun addAll(target: MutableList<Any?>, elements: Array<out Any?>) {
        target.addAll(elements)
    }
}

class Mapper(@JvmField val lambda: Any?, @JvmField val items: List<*>, @JvmField val kind: Byte)

class Accessor(@JvmField val items: List<*>, @JvmField val kind: Byte)

class Supplier2(@JvmField val items: List<*>)

class Cached(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val supplier: Supplier2)

class Provider3(@JvmField val mapper: Mapper, @JvmField val accessor: Accessor, @JvmField val cached: Cached, @JvmField val kind: Byte)

class Interval(@JvmField val start: Int, @JvmField val size: Int, @JvmField val provider: Provider3)

/** Compose's MutableIntervalList. */
class IntervalList : ArrayList<Interval>()

class Allocator {
    @JvmField var offset = 0
    @JvmField val entries: Any = IntervalList()
}

class Pool(@JvmField val allocator: Allocator)

object Checks {
    /** Kotlin's require failing. */
    @JvmStatic
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}
