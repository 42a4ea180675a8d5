/*
 * Stand-ins for the bundled-library pieces SuspendTask2's bodies are handed, with only the members
 * they call, handing on to the served libraries where they do the work: a handler thread and its
 * worker (HandlerThreadHolder, WorkerJob, JoinableJob, ItemDeque, ItemsCallback), a launch on the
 * main thread (LaunchContext, LaunchTarget, LaunchCallback, LaunchOptions, LaunchBlock), Room's
 * connection pool (ConnectionPool, PoolTransaction, PooledConnection, SqlUtils), a binding state
 * fed from a channel (BindingState, BindingRequest, BindingStore, MessageIterator), ktor's body
 * writer (BodyWriter, WriteFormat, WriteType, BoundSink, SinkOutputStream), Compose's recomposer
 * (RecomposeEngine, RecomposeState, SnapshotGlobals, MultiCallback, ObserverHandle, LinkedSet,
 * Links, ChainEnd, ComposeUnit, RunnerBlock, RunnerBody, RunnerClock, RunnerRegistry), the
 * lifecycle's repeatOnLifecycle (LifecycleHost, LifecycleStateKind, LifecycleEventKind,
 * LifecycleListener, RepeatObserver, RepeatBlock, SimpleMutex), Compose's drag-to-scroll
 * (DragSession, DragAxis, AxisTracker, VelocityTracker2, ScrollByScope, ReceiveBlock), and the
 * runtime helpers (RuntimeUtils, CoroutineErrors, JobUtils, ScopeBuilders, ThrowableUtils,
 * StringHelpers, LineIterator). Compose's renderer is not rebuilt: its pieces keep what they are
 * handed.
 */
package unnamed

import android.os.HandlerThread
import java.io.OutputStream
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A handler thread and the channel its work is sent on. */
class HandlerThreadHolder(@JvmField val thread: HandlerThread, @JvmField val channel: MessageChannel)

/** A job a frame joins (join, for a frame). */
interface JoinableJob {
    fun join(continuation: Any?): Any?
}

/** A worker's kotlinx Job as a JoinableJob. */
class WorkerJob(@JvmField val job: Job) : JoinableJob {
    override fun join(continuation: Any?): Any? = callSuspend(continuation) { job.join() }
}

/** The items a worker collected, in order. */
class ItemDeque : java.util.ArrayDeque<Any?>()

/** What is handed the collected items and a count. */
fun interface ItemsCallback {
    fun invoke(items: List<*>, value: Long)
}

typealias LaunchContext = CoroutineContext

/** What is launched with an input and options, reporting to a callback. */
interface LaunchTarget {
    fun launch(input: Any?, options: LaunchOptions?, callback: LaunchCallback?)
}

fun interface LaunchCallback {
    fun onResult(result: Any?)
}

/** The options of a launch. */
interface LaunchOptions

/** Launches the target with the input and options (run on the main thread by SuspendTask2 kind 1). */
class LaunchBlock(
    @JvmField val launchContext: LaunchContext?,
    @JvmField val target: LaunchTarget?,
    @JvmField val callback: LaunchCallback?,
    @JvmField val input: Any?,
    @JvmField val options: LaunchOptions?,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        target!!.launch(input, options, callback)
        return Unit
    }
}

/** The driver of a pooled connection: whether a transaction is open. */
class ConnectionDriver(private val db: android.database.sqlite.SQLiteDatabase) {
    fun inTransaction(): Boolean = db.inTransaction()

    fun execute(sql: String) = db.execSQL(sql)
}

/** Room's pooled connection: its driver and the transaction and owner it is held for. */
class PooledConnection(@JvmField val driver: ConnectionDriver) {
    @JvmField
    var activeTransaction: Any? = null

    @JvmField
    var activeOwner: Any? = null
}

/** A transaction on a pooled connection. */
class PoolTransaction(@JvmField val connection: PooledConnection) {
    @JvmField
    var finished: Boolean = false
}

/** Room's connection pool: release takes a connection back. */
class ConnectionPool {
    @JvmField
    val idle = ArrayList<PooledConnection>()

    @Synchronized
    fun release(connection: PooledConnection) {
        idle.add(connection)
    }
}

object SqlUtils {
    @JvmStatic
    fun execute(connection: PooledConnection, sql: String) = connection.driver.execute(sql)
}

object ThrowableUtils {
    @JvmStatic
    fun addSuppressed(target: Throwable, exception: Throwable) = target.addSuppressed(exception)
}

/** A state of bindings by key. */
class BindingState(@JvmField val bindings: Map<Any?, Any?>) {
    companion object {
        /** A copy with other bindings (the data class's copy; mask names the fields it keeps, none of which it holds besides). */
        @JvmStatic
        fun copy(state: BindingState, bindings: Map<Any?, Any?>, mask: Int): BindingState = BindingState(bindings)
    }
}

/** A binding to set, and the reply completed once it is set. */
class BindingRequest(@JvmField val key: Any?, @JvmField val value: Any?, @JvmField val reply: CompletableDeferred<Any?>)

/** Where the binding state is published. */
class BindingStore {
    @JvmField
    val state = MutableStateFlow<BindingState?>(null)

    fun update(state: BindingState) {
        this.state.value = state
    }
}

/** A kotlinx ChannelIterator over a MessageChannel, walked by a frame. */
class MessageIterator(channel: MessageChannel?) {
    private val iterator: ChannelIterator<Any?> = channel!!.channel.iterator()

    fun hasNext(continuation: Any?): Any? = callSuspend(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

/** The format a body is written in. */
interface WriteFormat

/** The type of the value written. */
interface WriteType

/** ktor's body writer: writes a value in a format to a sink (for a frame). */
interface BodyWriter {
    fun write(format: WriteFormat, type: WriteType, charset: Charset?, sink: ByteSink?, continuation: Any?): Any?
}

/** A sink bound to the job that writes it: writing after the job ended fails. */
class BoundSink(@JvmField val sink: ByteSink?, @JvmField val job: CancellableJob) : ByteSink {
    override fun write(bytes: ByteArray, offset: Int, length: Int) {
        val boundJob = (job as? JobCancellation)?.job
        if (boundJob != null && !boundJob.isActive) {
            throw java.io.IOException("The writing job has ended")
        }
        sink!!.write(bytes, offset, length)
    }

    override fun flush() {
        sink!!.flush()
    }
}

/** A ByteSink as an OutputStream. */
class SinkOutputStream(private val sink: ByteSink) : OutputStream() {
    override fun write(b: Int) = sink.write(byteArrayOf(b.toByte()), 0, 1)

    override fun write(b: ByteArray, off: Int, len: Int) = sink.write(b, off, len)

    override fun flush() = sink.flush()
}

/** Compose's Recomposer.State, in its order. */
enum class RecomposeState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** The slot table of a composition: its slots. */
open class SlotTable(@JvmField val slots: List<Any?>) {
    /** A group's data. */
    fun l(group: Int): Any? = slots.getOrNull(group)
}

/** A composition: its slot table; invalidate marks a scope to recompose. */
class ComposeUnit(@JvmField val slotTable: SlotTable) {
    @JvmField
    val invalidated = ArrayList<ScopeEntry>()

    fun invalidate(scope: ScopeEntry, instance: Any?) {
        invalidated.add(scope)
    }
}

/** Compose's Recomposer as its runner sees it. */
class RecomposeEngine {
    @JvmField
    val stateLock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val stateFlow = StateCell<Any?>(RecomposeState.Inactive)

    @JvmField
    var runnerJob: CancellableJob? = null

    @JvmField
    val runnerInfo = Any()

    @JvmField
    val compositions = ArrayList<ComposeUnit>()

    /** The continuation waiting for work, when one is (null: none). */
    fun deriveState(): Any? = null

    /** The state lock under the name the window's lifecycle observer takes it by. */
    @JvmField
    val lock: Any = stateLock

    /** Whether the window's lifecycle stopped it (paused until started again). */
    @JvmField
    var stopped = false

    fun takeCancellable(): CancellableWaiter<*>? = deriveState() as CancellableWaiter<*>?

    /** Recomposer.cancel: its runner job is cancelled. */
    fun destroy() {
        runnerJob?.cancel()
    }

    fun knownCompositions(): List<ComposeUnit> = ArrayList(compositions)

    companion object {
        /** The runner infos of the running recomposers. */
        @JvmField
        val registrations = AtomicRef(LinkedSet(null, null, PersistentLinks(emptyMap())))
    }
}

/** The marker at both ends of a LinkedSet. */
object ChainEnd {
    @JvmField
    val MARKER = Any()
}

/** The neighbours of an element of a LinkedSet. */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** An immutable map of links: withEntry gives a copy with one entry more or replaced. */
class PersistentLinks(private val map: Map<Any?, Links>) {
    fun containsKey(key: Any?) = map.containsKey(key)

    fun get(key: Any?): Links? = map[key]

    fun withEntry(key: Any?, value: Links): PersistentLinks = PersistentLinks(LinkedHashMap(map).also { it[key] = value })
}

/** A persistent ordered set: its first and last elements and the links between them. */
class LinkedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: PersistentLinks) {
    fun isEmpty(): Boolean = first == null
}

/** Compose's global snapshot state: the apply observers and the lock they change under. */
object SnapshotGlobals {
    @JvmField
    val lock = Any()

    @JvmField
    val NO_OP: (Any?) -> Unit = {}

    @JvmField
    @Volatile
    var writeObservers: List<Any?> = emptyList()

    @JvmField
    var advances = 0

    /** Advances the global snapshot, running the block on what was applied. */
    @JvmStatic
    fun advanceGlobal(block: (Any?) -> Unit) {
        synchronized(lock) { advances++ }
        block(null)
    }
}

/** Callbacks merged by kind: kind 18 is a recomposer's snapshot-write observer (it records that state changed). */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : (Any?) -> Unit {
    @JvmField
    var writes = 0

    override fun invoke(state: Any?) {
        writes++
    }
}

/** Removes a write observer from the global list when disposed. */
class ObserverHandle(private val observer: Any?) {
    fun dispose() {
        synchronized(SnapshotGlobals.lock) { SnapshotGlobals.writeObservers = SnapshotGlobals.writeObservers - observer }
    }
}

/** The body of a recomposer's run. */
fun interface RunnerBody {
    fun run(scope: Any?, clock: RunnerClock?, continuation: Any?): Any?
}

/** The frame clock a recomposer runs with. */
interface RunnerClock

/** Runner blocks merged by kind: kind 1 runs the body with the clock in the scope it is given. */
class RunnerBlock(
    @JvmField val body: RunnerBody?,
    @JvmField val clock: RunnerClock?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = body!!.run(receiver, clock, continuation)
}

/** Takes a runner's info off the registrations, retrying until the swap succeeds. */
object RunnerRegistry {
    @JvmStatic
    fun removeInfo(info: Any?) {
        val registry = RecomposeEngine.registrations
        while (true) {
            val current = registry.getValue() as LinkedSet
            if (!current.links.containsKey(info)) return
            val remaining = ArrayList<Any?>()
            var element = current.first
            while (element != null && element !== ChainEnd.MARKER) {
                if (element !== info) remaining.add(element)
                element = current.links.get(element)?.next
            }
            var map = PersistentLinks(emptyMap())
            for ((i, e) in remaining.withIndex()) {
                val previous = if (i == 0) ChainEnd.MARKER else remaining[i - 1]
                val next = if (i == remaining.lastIndex) ChainEnd.MARKER else remaining[i + 1]
                map = map.withEntry(e, Links(previous, next))
            }
            if (registry.compareAndSet(current, LinkedSet(remaining.firstOrNull(), remaining.lastOrNull(), map))) return
        }
    }
}

/** A lifecycle's states, in order. */
enum class LifecycleStateKind { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A lifecycle's events. */
enum class LifecycleEventKind { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** What observes a lifecycle's events. */
fun interface LifecycleListener {
    fun onEvent(event: LifecycleEventKind)
}

/** A lifecycle: its current state and its observers, which get each event as it moves. */
class LifecycleHost {
    @JvmField
    var currentState: LifecycleStateKind = LifecycleStateKind.INITIALIZED

    private val observers = ArrayList<LifecycleListener>()

    @Synchronized
    fun addObserver(observer: LifecycleListener) {
        observers.add(observer)
    }

    @Synchronized
    fun removeObserver(observer: LifecycleListener) {
        observers.remove(observer)
    }

    fun moveTo(event: LifecycleEventKind, state: LifecycleStateKind) {
        currentState = state
        for (observer in synchronized(this) { ArrayList(observers) }) observer.onEvent(event)
    }
}

/** The block repeated while the lifecycle is started (a suspend function of a scope). */
interface RepeatBlock : SuspendFunction2

/** kotlinx.coroutines' Mutex under another name (a SuspendLock), handing on to the served one. */
class SimpleMutex : SuspendLock, Mutex by Mutex()

/**
 * repeatOnLifecycle's observer: on the start event it launches the block in the scope (its job
 * kept in jobRef), on the stop event it cancels that job; on destroy it resumes the waiting
 * continuation so the repeat ends.
 */
class RepeatObserver(
    private val startEvent: LifecycleEventKind,
    private val jobRef: SubscriptionRef,
    private val scope: TaskScope?,
    private val stopEvent: LifecycleEventKind,
    private val continuation: CancellableWaiter<Any?>,
    private val mutex: SimpleMutex,
    private val block: RepeatBlock?,
) : LifecycleListener {
    override fun onEvent(event: LifecycleEventKind) {
        when (event) {
            startEvent -> jobRef.value = scope!!.launch {
                mutex.withLock { coroutineScope { awaitFrame { block!!.invoke(this, it) } } }
            }
            stopEvent -> {
                (jobRef.value as Job?)?.cancel()
                jobRef.value = null
            }
            LifecycleEventKind.ON_DESTROY -> if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
            else -> {}
        }
    }
}

/** Compose's velocity tracker of one axis: the points it was given. */
class AxisTracker {
    @JvmField
    val points = ArrayList<Pair<Long, Float>>()

    fun addPoint(time: Long, value: Float) {
        points.add(time to value)
    }
}

class VelocityTracker2 {
    @JvmField
    val xTracker: Any = AxisTracker()

    @JvmField
    val yTracker: Any = AxisTracker()
}

/** Compose's drag axis: conversions between packed offsets and the float along it, and what it consumed. */
class DragAxis(@JvmField val horizontal: Boolean, @JvmField val reverse: Boolean) {
    @JvmField
    var consumed: Long = 0L

    fun toFloat(offset: Long): Float =
        Float.fromBits((if (horizontal) offset shr 32 else offset and 0xffffffffL).toInt())

    fun reverseIfNeeded(offset: Long): Long = if (!reverse) offset else {
        val x = -Float.fromBits((offset shr 32).toInt())
        val y = -Float.fromBits((offset and 0xffffffffL).toInt())
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun toOffset(value: Float): Long =
        if (horizontal) value.toRawBits().toLong() shl 32 else value.toRawBits().toLong() and 0xffffffffL

    fun singleAxis(offset: Long): Long = toOffset(toFloat(offset))

    fun consume(offset: Long) {
        consumed = offset
    }
}

/** A drag session: its axis, velocity tracker and the channel its deltas come on. */
class DragSession(@JvmField val axis: DragAxis) {
    @JvmField
    val velocityTracker = VelocityTracker2()

    @JvmField
    val events = Channel<DragDelta>(Channel.UNLIMITED)

    companion object {
        /** The next delta already queued, or null. */
        @JvmStatic
        fun pollEvent(events: Channel<DragDelta>): DragDelta? = events.tryReceive().getOrNull()
    }
}

/** Compose's NestedScrollScope: scrollBy scrolls by a packed delta from a source and gives what was consumed. */
fun interface ScrollByScope {
    fun scrollBy(source: Int, delta: Long): Long
}

/** Receive lambdas merged by kind: kind 6 receives the next delta of a channel. */
class ReceiveBlock(
    @JvmField val events: Channel<DragDelta>,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = callSuspend(continuation) { events.receive() }
}

/** Kotlin's runtime helpers: throwOnFailure and closeFinally. */
object RuntimeUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = CoroutineUtil.throwOnFailure(result)

    @JvmStatic
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) = CoroutineUtil.closeFinally(resource, cause)
}

object CoroutineErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object JobUtils {
    /** The context's Job, as a CancellableJob. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): CancellableJob = JobCancellation(context[Job]!!)
}

/** coroutineScope { block } for a frame; the block is a suspend function of the scope. */
object ScopeBuilders {
    @JvmStatic
    fun runScope(continuation: Any?, block: SuspendFunction2): Any? = ce3.p(continuation, block)
}

/** Kotlin's string helpers that kind 8 reads lines with. */
object StringHelpers {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}

/** Kotlin's lineSequence().iterator() of a text, lines trimmed of their leading blanks. */
class LineIterator(text: String) : Iterator<Any?> {
    private val lines = text.lineSequence().map { it.trimStart() }.iterator()

    override fun hasNext() = lines.hasNext()

    override fun next(): Any? = lines.next()
}
