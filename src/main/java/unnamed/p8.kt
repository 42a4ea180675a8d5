/*
 * Suspend lambdas of the first commit merged into one class, told apart by a kind byte:
 * kind 3 is a drag gesture's body under its mutator (it hands each delta to the drag node until
 * the drag stops or is cancelled, keeping the last event in the ref), kind 5 the action stateIn's
 * sharing coroutine runs for each SharingCommand (start: collect the upstream into the state; stop
 * and reset: back to the initial value), kind 10 the body of a diagnostic run started through the
 * inspection server (DiagnosticRuns.execute).
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.SharingCommand

class p8 : SuspendLambdaBase, SuspendFunction2 {
    @JvmField
    val kind: Byte

    @JvmField
    val a: Any?

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    /** What invoke hands in: the mutator (3) or the command (5); kind 10 runs in a scope. */
    @JvmField
    var receiver: Any? = null

    private var label = 0

    constructor(a: Any?, b: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.a = a
        this.b = b
        this.c = null
    }

    constructor(a: Any?, b: Any?, c: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.a = a
        this.b = b
        this.c = c
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val task = p8(a, b, c, continuation as kotlin.coroutines.Continuation<*>?, kind)
        task.receiver = receiver
        return task.p(Unit)
    }

    override fun p(result: Any?): Any? {
        CoroutineUtil.throwOnFailure(result)
        if (label != 0) {
            return result
        }
        label = 1
        return callSuspend(this) { body() }
    }

    private suspend fun body(): Any? {
        when (kind.toInt()) {
            3 -> {
                val dragRef = a as Ref.ObjectRef<Any?>
                val node = b as jp4
                val channel = node.G ?: return Unit
                var event = dragRef.element
                while (event !is fw0 && event !is cw0) {
                    if (event is DragDeltaEvent) {
                        node.dragBy(event)
                    }
                    event = awaitFrame { channel.H(it) }
                    dragRef.element = event
                }
                return Unit
            }
            5 -> {
                val flow = a as sa1
                val state = b as y25
                when (receiver as SharingCommand) {
                    SharingCommand.START -> awaitFrame { flow.a(state, it) }
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = c
                }
                return Unit
            }
            10 -> {
                DiagnosticRuns.execute(a as MatchDebugRequest, b as String)
                return Unit
            }
            else -> throw IllegalStateException("No lambda of kind $kind")
        }
    }
}
