/*
 * Stand-ins for the bundled-library pieces CoroutineTask2's jobs are handed, with only the members
 * those jobs call, handing on to the served libraries where they do the work: a non-blocking server
 * socket (HostPort, SocketSelector, SocketOptionsSpec, ChannelConfig, ServerSocketHandle: ktor's
 * network layer over java.nio), ktor's respond (TypeRef, TypeDescriptor, ResponsePayload), kotlinx
 * flows and channels (DataFlow, MutableDataFlow, CollectorLambda, FlowBuilders, FlowMapper,
 * MessageChannel, ScopeBlock, ProducerContext, ChannelFlowSource, RefreshFlow, FlowOperators,
 * FlowDefaults, OverflowPolicy, EmptyContext, ChannelCursor), cancellable waits (Intercepts,
 * CancelHandler, CancelCallback, ResumeCancelHandler, MainThreadCall, PostedResume), and Compose's
 * scroll, animation, input and transition pieces (ScrollStateHolder, MutationPriority,
 * StateAnimator, TargetState, ScopedAction, InputNode, InputBlock, InputDispatcher, EventItem,
 * TransitionSpec, DragEvent, ScrollNode, AnimationHolder, FloatAnimator, AnimSpec), ktor's byte
 * channels (ByteReader, SinkAdapter, ChannelUtils) and Room's statements (StatementExecutor,
 * SqlHelpers, DatabaseBase, ConnectionBlock). Compose's renderer is not rebuilt: its pieces keep
 * what they are handed.
 */
package unnamed

import android.os.Handler
import java.net.StandardSocketOptions
import java.nio.channels.ServerSocketChannel
import java.nio.channels.spi.SelectorProvider
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** A one-argument suspend function in frame form (invoke(argument, continuation)). */
interface Callable2 {
    operator fun invoke(p1: Any?, p2: Any?): Any?
}

/** What a callback of index 1 is handed. */
interface CallbackArgument

/** What a callback of index 8 is handed. */
interface ActionArgument

/** The address a server socket binds. */
data class HostPort(val host: String, val port: Int)

/** ktor's SelectorManager as a server socket sees it: the provider its channels come from. */
class SocketSelector(@JvmField val provider: SelectorProvider = SelectorProvider.provider())

/** ktor's socket options of a server socket: whether addresses may be reused. */
class SocketOptionsSpec(@JvmField val reuseAddress: Boolean = true)

/** ktor's applying of socket options to a channel. */
object ChannelConfig {
    /** Whether ServerSocketChannel.bind takes the address itself (Java 7 and later). */
    @JvmField
    val supportsDirectBind: Boolean = true

    @JvmStatic
    fun applyOptions(channel: ServerSocketChannel, spec: SocketOptionsSpec) {
        channel.setOption(StandardSocketOptions.SO_REUSEADDR, spec.reuseAddress)
    }
}

/** A bound server socket: its channel and the selector it is registered with. */
class ServerSocketHandle(@JvmField val channel: ServerSocketChannel, @JvmField val selector: SocketSelector) : AutoCloseable {
    override fun close() = channel.close()
}

typealias TypeRef = KType

/** ktor's TypeInfo of a class and its Kotlin type. */
fun TypeDescriptor(type: KClass<*>, nullable: Boolean, kotlinType: KType?): io.ktor.util.reflect.TypeInfo = dk5(type, nullable, kotlinType)

/** The body a route sends back. */
open class ResponsePayload

/** respond(message, typeInfo) for a frame that passes its continuation. */
fun yg4.respond(message: Any?, typeInfo: io.ktor.util.reflect.TypeInfo, continuation: Any?): Any? = i(message, typeInfo, continuation)

/** A flow collected by a frame (collect(collector, continuation)); the collector is a FlowCollector. */
interface DataFlow {
    fun collect(collector: Any?, continuation: Any?): Any?
}

/** A kotlinx flow as a DataFlow. */
open class FlowView(@JvmField val flow: Flow<Any?>) : DataFlow {
    @Suppress("UNCHECKED_CAST")
    override fun collect(collector: Any?, continuation: Any?): Any? =
        callSuspend(continuation) { flow.collect(collector as FlowCollector<Any?>) }
}

/** A MutableStateFlow as a DataFlow. */
class MutableDataFlow(@JvmField val state: MutableStateFlow<Any?>) : FlowView(state)

/** Flow mappers merged by kind: kind 3 maps a state to whether it holds a value. */
class FlowMapper(@JvmField val source: MutableDataFlow, @JvmField val kind: Byte) {
    fun flow(): Flow<Any?> = when (kind.toInt()) {
        3 -> source.state.map { it != null }
        else -> throw IllegalStateException("No mapper of kind $kind")
    }
}

object FlowBuilders {
    @JvmStatic
    fun wrap(mapper: FlowMapper): DataFlow = FlowView(mapper.flow())
}

/**
 * Collectors merged by kind: kind 5 keeps whether the value is true in a StateHolder (active),
 * kind 9 recreates the activity when a true value arrives while it is resumed.
 */
class CollectorLambda(@JvmField val target: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            5 -> (target as StateHolder).active = value == true
            9 -> if (value == true) {
                val activity = target as li.gkd.app.MainActivity
                withContext(Dispatchers.Main) { if (activity.resumed) activity.recreate() else activity.recreatePending = true }
            }
            else -> throw IllegalStateException("No collector of kind $kind")
        }
    }
}

/** A kotlinx Channel a frame receives from (receive) and that can be closed. */
class MessageChannel(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun receive(continuation: Any?): Any? = callSuspend(continuation) { channel.receive() }

    fun close(cause: Throwable?): Boolean = channel.close(cause)
}

/** Scope lambdas merged by kind: kind 14 keeps its job alive until it is cancelled. */
class ScopeBlock(arity: Int, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) :
    SuspendLambdaBase(arity, completion), SuspendFunction2 {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind.toInt()) {
        14 -> callSuspend(continuation) { awaitCancellation() }
        else -> throw IllegalStateException("No block of kind $kind")
    }
}

/** kotlinx.coroutines' ProducerScope, handing on to the served one: the channel it sends into. */
interface ProducerContext : kotlinx.coroutines.channels.ProducerScope<Any?>

/** A flow that sends its values into a channel (collectInto, for a frame). */
interface ChannelFlowSource : FlowSource {
    fun collectInto(channel: SendChannel<Any?>, continuation: Any?): Any?
}

/** A flow that runs refresh before it gives the loader's values. */
class RefreshFlow(private val refresh: () -> Any?, private val loader: Flow<Any?>, completion: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        withContext(Dispatchers.IO) { refresh() }
        loader.collect(collector)
    }
}

/** Collects a flow to its end, for a frame. */
object FlowOperators {
    @JvmStatic
    fun collectAll(flow: Flow<Any?>, continuation: Any?): Any? = callSuspend(continuation) { flow.collect {} }
}

object FlowDefaults {
    @JvmField
    val bufferSize = Channel.BUFFERED
}

typealias OverflowPolicy = BufferOverflow

object EmptyContext {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}

/** A kotlinx ChannelIterator a frame walks: hasNext (for a frame) and next. */
class ChannelCursor(channel: Channel<Any?>) {
    private val iterator: ChannelIterator<Any?> = channel.iterator()

    fun hasNext(continuation: Any?): Any? = callSuspend(continuation) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

/** Kotlin's intercepted() of a continuation. */
object Intercepts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun intercepted(continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Any?> =
        ContinuationUtil.intercepted(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** What runs when a wait is cancelled, by kind: kind 7 invokes the function reference it holds. */
class CancelHandler(@JvmField val target: Any?, @JvmField val kind: Byte) {
    fun handle(cause: Throwable?) {
        when (kind.toInt()) {
            7 -> (target as MethodReference).invoke()
            else -> throw IllegalStateException("No handler of kind $kind")
        }
    }
}

/**
 * A continuation's cancellation callback, by kind: kind 27 runs a CancelHandler, kind 28 drops a
 * MainThreadCall's continuation so the posted resume does nothing.
 */
class CancelCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind.toInt()) {
            27 -> (target as CancelHandler).handle(cause)
            28 -> (target as MainThreadCall).continuation = null
            else -> throw IllegalStateException("No callback of kind $kind")
        }
    }
}

/** The onCancellation of a resumed value, by kind: kind 0 runs a CancelHandler. */
class ResumeCancelHandler(@JvmField val target: Any?, @JvmField val kind: Byte) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        (target as CancelHandler).handle(cause)
    }
}

/** A value to get on the main thread: its handler, the work, and the waiting continuation. */
class MainThreadCall(@JvmField val handler: Handler, private val work: () -> Any?) {
    @JvmField
    var continuation: CancellableWaiter<Any?>? = null

    fun run(): Any? = work()
}

/** Posted to the main thread: resumes the call's waiting continuation with the work's value or failure. */
class PostedResume(@JvmField val waiter: CancellableWaiter<Any?>, @JvmField val call: MainThreadCall) : Runnable {
    override fun run() {
        if (call.continuation !== waiter) {
            return
        }
        val outcome = runCatching { call.run() }
        waiter.resumeWith(outcome)
    }
}

/** Compose's MutatePriority under another name. */
typealias MutationPriority = e73

/** Compose's ScrollableState: scroll runs a block under a mutation priority (for a frame). */
class ScrollController {
    private val mutator = DragMutator()

    fun scroll(priority: MutationPriority, block: Callable2, continuation: Any?): Any? = mutator.g(priority, object : SuspendFunction2 {
        override fun invoke(receiver: Any?, continuation: Any?): Any? = block.invoke(receiver, continuation)
    }, continuation)

    /** Compose's nested-scroll velocity dispatch: the velocity handed down last (packed). */
    @JvmField
    var lastVelocity: Long = 0L

    fun dispatchVelocity(velocity: Long, fling: Boolean, continuation: Any?): Any? {
        lastVelocity = velocity
        return Unit
    }
}

class ScrollStateHolder(@JvmField val controller: ScrollController = ScrollController())

/** A Compose animation's target state; DEFERRED stands for the one not decided yet. */
class TargetState(@JvmField val value: Any?) {
    companion object {
        @JvmField
        val DEFERRED = TargetState(null)
    }
}

/** Compose's Transition animateTo: the target it moves to (for a frame). */
class StateAnimator {
    @JvmField
    val target = MutableStateFlow<TargetState?>(null)

    fun animateTo(target: TargetState, continuation: Any?): Any? {
        this.target.value = target
        return Unit
    }
}

/** A suspend action run with a scope as its receiver (for a frame). */
fun interface ScopedAction {
    fun invoke(scope: Any?, continuation: Any?): Any?
}

/** The host an input node dispatches through. */
class InputHost(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)

/** Compose's pointer-input node: its host, and the input handler it runs in a scope. */
class InputNode(@JvmField val inputHost: InputHost, @JvmField val handler: ScopedAction)

/** Input blocks merged by kind: kind 6 runs the node's handler in the scope. */
class InputBlock(@JvmField val node: InputNode, @JvmField val scope: Any?, @JvmField val kind: Byte) {
    fun run(continuation: Any?): Any? = node.handler.invoke(scope, continuation)
}

/** Runs an input block on the dispatcher and resumes the continuation with its outcome. */
object InputDispatcher {
    @JvmStatic
    fun dispatch(dispatcher: kotlinx.coroutines.CoroutineDispatcher, block: InputBlock, continuation: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = continuation as kotlin.coroutines.Continuation<Any?>
        dispatcher.dispatch(target.context, Runnable {
            val outcome = runCatching { awaitBlocking(block) }
            target.resumeWith(outcome)
        })
    }

    private fun awaitBlocking(block: InputBlock): Any? =
        kotlinx.coroutines.runBlocking { awaitFrame { block.run(it) } }
}

/** An item an EventSink takes. */
interface EventItem

/** The spec of a transition. */
interface TransitionSpec

/** Compose's drag stop as a scroll node gets it: the velocity (packed) and whether the axis is reversed. */
class DragEvent(@JvmField val velocity: Long, @JvmField val reversed: Boolean)

class ScrollNode(@JvmField val scrollController: ScrollController = ScrollController())

/** A spec of a float animation. */
interface AnimSpec

/** Compose's Animatable (RangeBinding) of a float: animateTo runs to a target (for a frame), its value kept in the animation state. */
class FloatAnimator(
    animationState: AnimationStateHolder, converter: VectorConverter, lowerBound: AnimVector, upperBound: AnimVector,
    lowerLimit: AnimVector, upperLimit: AnimVector,
) : RangeBinding(animationState, converter, lowerBound, upperBound, lowerLimit, upperLimit) {
    companion object {
        @JvmStatic
        fun animateTo(animator: FloatAnimator, target: Float?, spec: AnimSpec, continuation: Any?): Any? {
            if (target != null) animator.animationState.state.setValue(target)
            return Unit
        }
    }
}

class AnimationHolder(@JvmField val animator: Any?)

/** ktor's ByteReadChannel as a copy reads it. */
fun interface ByteReader {
    fun read(buffer: ByteArray): Int
}

/** A ByteSink seen as what a copy writes to. */
class SinkAdapter(@JvmField val sink: ByteSink)

/** ktor's copyTo with a limit, for a frame: bytes are copied on the IO dispatcher until the reader ends or the limit is reached. */
object ChannelUtils {
    @JvmStatic
    fun readUntil(reader: ByteReader, adapter: SinkAdapter, limit: Long, continuation: Any?): Any? = callSuspend(continuation) {
        withContext(Dispatchers.IO) {
            val buffer = ByteArray(8192)
            var copied = 0L
            while (copied < limit) {
                val n = reader.read(buffer)
                if (n < 0) break
                val take = minOf(n.toLong(), limit - copied).toInt()
                adapter.sink.write(buffer, 0, take)
                copied += take
            }
            copied
        }
    }
}

/** A prepared SQL statement run with its arguments. */
fun interface StatementExecutor {
    fun execute(args: Array<String>): Any?
}

object SqlHelpers {
    @JvmStatic
    fun runWithArgs(executor: StatementExecutor, args: Array<String>, continuation: Any?): Any? =
        callSuspend(continuation) { withContext(Dispatchers.IO) { executor.execute(args) } }
}

typealias DatabaseBase = li.gkd.db.AppDb

/** A block run on a database connection (SuspendFunction2 with the database as its receiver). */
interface ConnectionBlock : SuspendFunction2

/** Room's useConnection: runs the block with the database, read-only or not, on the IO dispatcher (for a frame). */
fun DatabaseBase.withConnection(readOnly: Boolean, block: SuspendFunction2, continuation: Any?): Any? =
    ns2.F(continuation, block, this, readOnly, !readOnly)
