/*
 * Runs one of three suspendable request jobs, chosen by kind, which is set by whichever
 * constructor was used. Kind 0 collects a stream source into a scope and then releases the source.
 * Kind 1 runs a named request through RequestRunner with the client's current config. Kind 2 runs
 * a connection check and replies on a result channel with a small JSON text. invoke and create make a fresh
 * instance for each invocation, copying the slots and binding the new completion, while p does the
 * work: its first call starts the job and sets started, and if the job suspends, later calls to p
 * only process the result they are handed.
 */
package unnamed

import io.ktor.utils.io.WriterScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class ResumableRequestTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /** Set once the suspending call has been started; a resume then only picks up its result. */
    var started = false
    /**
     * Fixed per constructor to 0, 1 or 2, and picks the branch in invoke, create and p; the meaning of
     * first, second and third depends on it.
     */
    val kind: Byte
    val second: Any?
    val third: Any?
    val flag: Boolean
    /**
     * For kind 0 this stays empty until create stores the invocation value (the scope) in it, and p
     * clears it once collection starts; for kinds 1 and 2 it holds the name or target given to the
     * constructor.
     */
    var first: Any? = null

    constructor(name: String, state: ClientState, flag: Boolean, options: RequestOptions, completion: Continuation2?) : super(2, completion) {
        kind = 1
        first = name
        second = state
        this.flag = flag
        third = options
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        // Every branch builds a fresh copy bound to the completion and starts it with the unit
        // value, so the receiving instance only serves as a template.
        when (kind.toInt()) {
            0 -> {
                val scope = p1 as WriterScope
                return (create(p2 as Continuation2, scope) as ResumableRequestTask).p(unit)
            }
            1 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation2, scope) as ResumableRequestTask).p(unit)
            }
            else -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation2, scope) as ResumableRequestTask).p(unit)
            }
        }
    }

    override fun create(completion: Continuation2, value: Any?): Continuation2 {
        val kind = this.kind
        val third = this.third
        val second = this.second
        when (kind.toInt()) {
            0 -> {
                // Kind 0 is the only case that keeps the invocation value; kinds 1 and 2 ignore it
                // and copy their constructor slots instead.
                val task = ResumableRequestTask(second as StreamSource, third as StreamRequest, this.flag, completion)
                task.first = value
                return task
            }
            1 -> return ResumableRequestTask(first as String, second as ClientState, this.flag, third as RequestOptions, completion)
            else -> {
                val target = first as Triple<*, *, *>
                val channel = second as ResultChannel
                val requestId = third as String
                return ResumableRequestTask(target, this.flag, channel, requestId, completion)
            }
        }
    }

    override fun p(result: Any?): Any? {
        val kind = this.kind
        val unit: Any? = Unit
        val third = this.third
        val second = this.second
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val source = second as StreamSource
                val scope = first
                val started = this.started
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineUtil.throwOnFailure(result)
                    try {
                        val request = third as StreamRequest
                        val flag = this.flag
                        // The scope reference is dropped before collecting, so the instance does
                        // not hold it while suspended; the collector still receives it from the
                        // local.
                        first = null
                        this.started = true
                        // On suspension this returns before release, and the release below then
                        // runs on the resume call after the result is processed, so the source is
                        // released on both the direct and the resumed path.
                        if (source.collectInto(scope as WriterScope, request, flag, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // the source is released whether the collection finished or failed
                source.release()
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            1 -> {
                val started = this.started
                var outcome: Any?
                if (started) {
                    if (started) {
                        CoroutineUtil.throwOnFailure(result)
                        outcome = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtil.throwOnFailure(result)
                    val runner = RequestRunner.INSTANCE
                    val name = first as String
                    val config = (second as ClientState).currentConfig()
                    val enabled = (third as RequestOptions).enabled
                    this.started = true
                    // The runner's return value is passed straight back, whether it is a finished
                    // result or the suspended marker; on resume the incoming result becomes the
                    // outcome.
                    outcome = runner.run(name, config, this.flag, enabled, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                lateinit var json: String
                var failure: Throwable? = null
                var value: Any? = null
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtil.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineUtil.throwOnFailure(result)
                    try {
                        val target = first as Triple<*, *, *>
                        val host = target.first as String
                        val name = target.second as String
                        // The target's three slots are read as host, name and port; a slot of the
                        // wrong type throws inside the try and ends as an error reply rather than
                        // escaping.
                        val port = (target.third as Number).toInt()
                        val flag = this.flag
                        this.started = true
                        // started is set before the call, so a resume after suspension takes the
                        // first branch and reads the check result from result.
                        value = m63.Y(Dispatchers.IO, ConnectionCheck(host, port, name, flag, null), this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Any result other than CheckPassed or CheckFailed throws NoWhenBranchMatchedException here and also ends
                // as an error reply; for example, CheckFailed with message timeout yields an ok
                // false object whose error is JsonText.quote of timeout.
                if (failure == null) {
                    try {
                        val outcome = value as CheckResult
                        if (outcome is CheckPassed) {
                            json = "{\"ok\":true}"
                        } else {
                            if (outcome !is CheckFailed) {
                                throw NoWhenBranchMatchedException()
                            }
                            json = "{\"ok\":false,\"error\":" + JsonText.quote(outcome.message) + "}"
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Every failure, whether from the check or from building the reply, replaces the
                // JSON with an error object, and a failure without a message uses a fixed fallback
                // text, so the channel still gets one reply for requestId.
                if (failure != null) {
                    val message = failure.message
                    json = gj3.o(
                        "{\"ok\":false,\"error\":",
                        JsonText.quote(message ?: "\u64cd\u4f5c\u5f02\u5e38"), "}"
                    )
                }
                val channel = second as ResultChannel
                val requestId = third as String
                channel.send(requestId, json)
                return unit
            }
        }
    }

    /**
     * Kind 2: first holds the check target, second the channel and third the request id that the
     * reply is sent under.
     */
    constructor(target: Triple<*, *, *>, flag: Boolean, channel: ResultChannel, requestId: String, completion: Continuation2?) : super(2, completion) {
        kind = 2
        first = target
        this.flag = flag
        second = channel
        third = requestId
    }

    /**
     * Kind 0: first stays null here and is filled in by create with the scope.
     */
    constructor(source: StreamSource, request: StreamRequest, flag: Boolean, completion: Continuation2?) : super(2, completion) {
        kind = 0
        second = source
        third = request
        this.flag = flag
    }
}
