/*
 * Combines three two-argument suspending tasks in one continuation, chosen by the constructor
 * used. Mode 0 runs a global or per-app task in the app container's context and turns success, or
 * any exception other than cancellation, into an action result. Mode 1 validates a response: it
 * saves the call and reads the body, then throws a failure for status codes of 300 and above. Mode
 * 2 polls a state monitor and launches a share task once the state turns from active to inactive.
 * The fields current, count, source, flag and label mean different things in each mode and also
 * carry local values across suspension points.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit as TimeUnitKind

public class MultiModeCoroutine : SuspendLambdaBase, SuspendFunction2 {
    /**
     * Mode 2 constructor; source holds the PollingState to poll.
     */
    constructor(v1: PollingState, ei: Continuation2?) : super(2, ei) {
        this.mode = (2).toByte()
        source = v1
    }

    /**
     * Mode 0 constructor: current is the scope name compared with "global", count is the uid,
     * source is the app id and flag is the setting passed to FlagAction.
     */
    constructor(value: String?, uid: Int, appId: String?, local: Boolean, ei: Continuation2?) : super(2, ei) {
        this.mode = (0).toByte()
        current = value
        count = uid
        source = appId
        flag = local
    }

    /**
     * Mode 1 constructor. It forwards the given number, and create passes 2 when it builds a
     * working copy.
     */
    constructor(i: Int, ei: Continuation2?) : super(i, ei) {
        this.mode = (1).toByte()
    }

    /**
     * Resume step. Mode 0 uses 1 or 2 for its two branches, and mode 1 uses 1 after saving the
     * call and 2 while reading the body. Mode 2 keeps its attempt limit here instead.
     */
    var label: Byte = 0
    val mode: Byte
    var current: Any? = null
    var count: Int = 0
    var source: Any? = null
    var flag: Boolean = false

    /**
     * Casts the first argument according to mode and starts a fresh copy. Only mode 1 keeps the
     * argument, as the copy's source; modes 0 and 2 copy their own fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = UnitValue.INSTANCE
        return when (mode) {
            0.toByte() -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation2?, scope) as MultiModeCoroutine).invokeSuspend(a)
            }

            1.toByte() -> {
                val response = p1 as ResponseHandle
                (create(p2 as Continuation2?, response) as MultiModeCoroutine).invokeSuspend(a)
            }

            else -> {
                val scope = p1 as OverlayScope
                (create(p2 as Continuation2?, scope) as MultiModeCoroutine).invokeSuspend(a)
            }
        }
    }

    override fun create(p1: Continuation2?, p2: Any?): Continuation2 = when (mode) {
        0.toByte() -> {
            MultiModeCoroutine(current as String?, count, source as String?, flag, p1)
        }

        1.toByte() -> {
            val rk = MultiModeCoroutine(2, p1)
            rk.source = p2
            rk
        }

        else -> {
            MultiModeCoroutine(source as PollingState, p1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val a = UnitValue.INSTANCE
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                val pn = AppContainer.instance
                // In mode 0, flag is the setting forwarded to FlagAction, not a marker of having
                // started.
                val started = flag
                val step = label.toInt()
                // Steps 1 and 2 both mean one of the runIn calls suspended, and the resumed value
                // is handled the same way in either case.
                if (step != 0 && step != 1 && step != 2) {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    CoroutineSupport.checkResult(o)
                }
                try {
                    val outcome: Any?
                    if (step == 0) {
                        // Only the exact scope name "global" takes the global branch; any other
                        // value, including null, takes the per-app branch with source as the app
                        // id.
                        if (ObjectUtil.areEqual(current as String?, "global")) {
                            val uid = count
                            val flags = FlagAction(1, started)
                            label = 1
                            outcome = CallSupport.runIn(pn.context(), GlobalScopeTask(-2L, uid, flags, null), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } else {
                            val appId = source as String?
                            val uid = count
                            val flags = FlagAction(2, started)
                            label = 2
                            outcome = CallSupport.runIn(pn.context(), AppScopeTask(-2L, appId, uid, flags, null), this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        CoroutineSupport.checkResult(o)
                        outcome = o
                    }
                    // The cast rejects an outcome of the wrong type, and that exception, like any
                    // other failure except cancellation, becomes an ActionFailure. A valid outcome
                    // yields an empty ActionSuccess.
                    outcome as TaskOutcome
                    return OkResult("")
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so cancelling the caller still stops this
                    // coroutine instead of being reported as a failed action.
                    throw e
                } catch (e: Exception) {
                    val message = e.message
                    // The failure text is a fixed prefix followed by the exception message, or by
                    // a fixed fallback when the message is null.
                    return RuleError("\u64cd\u4f5c\u5931\u8d25\uff1a" + (message ?: "\u672a\u77e5\u9519\u8bef"))
                }
            }

            1.toByte() -> {
                // The response comes from source, which create sets from invoke's first argument,
                // and it is stored again before each suspension.
                val v = source as ResponseHandle
                val step = label.toInt()
                val status: Int
                val u: ResponseHandle
                val s: String
                // Step 2 resumes after readText. Status and the response come back from count and
                // current, and a decoding failure is replaced with a placeholder body.
                if (step == 2) {
                    status = count
                    u = current as ResponseHandle
                    s = try {
                        CoroutineSupport.checkResult(o)
                        o as String
                    } catch (e: DecodingFailure) {
                        "<body failed decoding>"
                    }
                } else {
                    val r: Boolean
                    val saved: Any?
                    if (step == 1) {
                        status = count
                        r = flag
                        CoroutineSupport.checkResult(o)
                        saved = o
                    } else if (step == 0) {
                        CoroutineSupport.checkResult(o)
                        // Validation runs only when the call's attributes request it; otherwise
                        // the response passes untouched.
                        r = v.call().getAttributes().getValue(RequestKeys.validateKey) as Boolean
                        if (!r) {
                            val logger = DefaultValidation.logger
                            if (CallSupport.isTraceEnabled(logger)) {
                                logger.trace("Skipping default response validation for " + v.call().request().getUrl())
                            }
                            return a
                        }
                        status = v.status().code
                        val mo = v.call()
                        // Status codes below 300 are accepted at once, so a 200 or 204 returns
                        // without saving the call or reading the body.
                        if (status < 300) return a
                        val attributes = mo.getAttributes()
                        val marker = DefaultValidation.marker
                        // Already validated once for this call
                        if (attributes.asMap().containsKey(marker)) return a
                        // Locals are stored in fields before the suspending save, so the step 1
                        // resume can restore status and r.
                        this.source = v
                        this.flag = r
                        this.count = status
                        label = 1
                        saved = CallSaver.save(mo, this)
                        if (saved === suspended) return suspended
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val mo = saved as CallHandle
                    // Marking the saved call makes a second validation pass over the same call
                    // stop at the marker check above.
                    mo.getAttributes().put(DefaultValidation.marker, a)
                    u = mo.response()
                    s = try {
                        this.source = v
                        this.current = u
                        this.flag = r
                        this.count = status
                        label = 2
                        val body = BodyReader.readText(u, TextEncodings.defaultCharset, this)
                        if (body === suspended) return suspended
                        body as String
                    } catch (e: DecodingFailure) {
                        "<body failed decoding>"
                    }
                }

                // The status picks the failure kind: 302 gives StatusFailure with code 1, 404 code
                // 0 and 503 code 2. A status of 600 or above falls through to a plain
                // ResponseFailure.
                val je: ResponseFailure = if (status in 300..399) {
                    StatusFailure(u, s, 1)
                } else if (status in 400..499) {
                    StatusFailure(u, s, 0)
                } else if (status in 500..599) {
                    StatusFailure(u, s, 2)
                } else {
                    ResponseFailure(u, s)
                }

                val logger = DefaultValidation.logger
                if (CallSupport.isTraceEnabled(logger)) {
                    logger.traceError(
                        "Default response validation for " + v.call().request().getUrl() + " failed with exception",
                        je
                    )
                }

                // Reaching this point always throws, so a response that is validated and has
                // status 300 or above never completes normally.
                throw je
            }

            else -> {
                // In mode 2, flag marks that the polling loop has suspended at least once.
                val started = flag
                run check@{
                    val attempts: Byte
                    val holder: PollingState
                    var i: Int
                    if (started) {
                        if (!started) {
                            Logger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resume, the attempt index, limit and holder come back from count,
                        // label and current. The state is checked for the attempt whose delay just
                        // ended.
                        val attempt = count
                        attempts = label
                        holder = current as PollingState
                        CoroutineSupport.checkResult(o)
                        val before = holder.state
                        holder.state = StateMonitor.instance().isActive()
                        // return@check leaves the block to launch the share task; otherwise
                        // polling continues with the next attempt.
                        if (!holder.state && before) return@check
                        i = attempt + 1
                    } else {
                        CoroutineSupport.checkResult(o)
                        holder = source as PollingState
                        // Six attempts, with a 500 ms pause before each attempt after the first,
                        // give five pauses and about 2500 ms of waiting.
                        attempts = 6
                        i = 0
                    }
                    // Re-check the state up to the given number of times, 500 ms apart
                    while (true) {
                        if (i >= attempts) {
                            // Running out of attempts without an active-to-inactive change ends
                            // without sharing anything.
                            return a
                        }
                        if (i > 0) {
                            val pause = DurationUtil.toDuration(500, TimeUnitKind.MILLISECONDS)
                            this.current = holder
                            this.label = attempts
                            this.count = i
                            this.flag = true
                            if (DelaySupport.delay(pause, this) === suspended) {
                                return suspended
                            }
                        }
                        val before = holder.state
                        holder.state = StateMonitor.instance().isActive()
                        // Only a transition counts. If the previous state was false, seeing
                        // inactive keeps polling; a true followed by a false breaks out on the
                        // later check.
                        if (!holder.state && before) {
                            break
                        }
                        i++
                    }
                }
                // The state went from active to inactive
                val text = ShareFormat.text(ShareStore.current.getValue() as ShareInfo)
                val scope = ScopeFactory.newScope()
                CoroutineSupport.launch(
                    scope,
                    MainDispatchers.dispatcher.immediate,
                    null,
                    ToastTask(text, false, "li.gkd.app.service.ShareContext(OverlayWindowService.kt:101)", null),
                    2
                )
                return a
            }
        }
    }
}
