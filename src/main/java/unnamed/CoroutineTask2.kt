/*
 * Runs one of many small suspending jobs, chosen by stateIndex: binding a non-blocking server
 * socket, picking a fallback run mode, draining a queue of settings writes, database and query
 * calls, scroll and animation steps, and flow collection. create copies the captured firstArg and
 * secondArg into a fresh instance tied to a completion continuation. invoke calls create and then
 * starts the copy with invokeSuspend. Each branch of invokeSuspend runs in two steps keyed on
 * resumed: the first entry does the work and may return COROUTINE_SUSPENDED, and a later entry
 * rethrows any failure and returns the delivered result or Unit. Some branches also reuse firstArg
 * or secondArg to carry a job, cursor or reference across the suspension.
 */
package unnamed

import java.net.InetSocketAddress
import java.util.Arrays
import li.gkd.app.MainActivity
import li.gkd.db.AppDb

/**
 * One class serves every job, so stateIndex alone decides which casts create applies and which
 * branch invokeSuspend runs; a mismatched stateIndex and captured values would fail with a
 * ClassCastException.
 */
class CoroutineTask2 : SuspendLambdaBase, SuspendFunction2, Callable2 {
    /**
     * False on first entry and set to true just before the call that may suspend, so that the next
     * invokeSuspend takes the resume path instead of repeating the work.
     */
    var resumed: Boolean = false
    /**
     * Fixed at construction. Values 0 to 28 each select their own branch, and any other value
     * falls to the subscription-update branch, which create rebuilds with index 29.
     */
    val stateIndex: Byte
    /**
     * Holds the receiver passed to invoke for the one-argument jobs, or the first constructor
     * parameter of the four-argument constructor; several branches overwrite it with state they
     * need after resuming.
     */
    var secondArg: Any? = null
    /**
     * Holds the main captured value; in the four-argument constructor it receives the second
     * parameter, not the first.
     */
    var firstArg: Any? = null

    /**
     * Used only for the mode-switch job: the requested RunMode goes into firstArg and the extra
     * payload into secondArg, and stateIndex is forced to 3.
     */
    constructor(mode: RunMode, payload: Any?, completion: Continuation2?) : super(2, completion) {
        stateIndex = 3
        this.firstArg = mode
        this.secondArg = payload
    }

    /**
     * Every index builds a fresh copy through create, with p2 as the completion and p1 as the
     * incoming value, and starts it at once with Unit as the result. p1 is kept only by the
     * indices whose create stores it in secondArg; all the others ignore it.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stateIndex.toInt()) {
            0, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> (create(p2 as Continuation2, p1) as CoroutineTask2).invokeSuspend(UnitValue.instance)
            4 -> {
                // this task never completes normally, so the caller always sees a suspension
                (create(p2 as Continuation2, p1) as CoroutineTask2).invokeSuspend(UnitValue.instance)
                CoroutineState.COROUTINE_SUSPENDED
            }

            else -> (create(p2 as Continuation2, p1) as CoroutineTask2).invokeSuspend(UnitValue.instance)
        }
    }

    /**
     * For indices 0, 2, 6, 7, 13, 14, 15, 19 and 28, the incoming value becomes the new secondArg,
     * because those jobs take their receiver or scope from invoke. The remaining indices pass
     * (secondArg, firstArg) to the four-argument constructor, which swaps them back. For index 4,
     * for example, the old MutableDataFlow lands in the new secondArg and the StateHolder in the
     * new firstArg, so the copy matches the original.
     */
    override fun create(completion: Continuation2, value: Any?): Continuation2 {
        return when (stateIndex.toInt()) {
            0 -> {
                val task = CoroutineTask2(firstArg as HostPort, completion, 0.toByte())
                task.secondArg = value
                task
            }
            1 -> CoroutineTask2(secondArg as Callable2, firstArg as CallbackArgument, completion, 1.toByte())
            2 -> {
                val task = CoroutineTask2(firstArg as ValueSupplier, completion, 2.toByte())
                task.secondArg = value
                task
            }
            // This index goes through the RunMode constructor, which sets stateIndex to 3 by
            // itself and keeps the payload in secondArg.
            3 -> CoroutineTask2(firstArg as RunMode, secondArg, completion)
            4 -> CoroutineTask2(secondArg as MutableDataFlow, firstArg as StateHolder, completion, 4.toByte())
            5 -> CoroutineTask2(secondArg as ScrollStateHolder, firstArg as Callable2, completion, 5.toByte())
            6 -> {
                val task = CoroutineTask2(firstArg as MessageChannel, completion, 6.toByte())
                task.secondArg = value
                task
            }
            7 -> {
                val task = CoroutineTask2(firstArg as FlowSource, completion, 7.toByte())
                task.secondArg = value
                task
            }
            8 -> CoroutineTask2(secondArg as Callable2, firstArg as ActionArgument, completion, 8.toByte())
            9 -> CoroutineTask2(secondArg as RefreshableRepository, firstArg as RefreshRequest, completion, 9.toByte())
            10 -> CoroutineTask2(firstArg as PersistedSetting, completion, 10.toByte())
            11 -> CoroutineTask2(secondArg as StateAnimator, firstArg as TargetState?, completion, 11.toByte())
            12 -> CoroutineTask2(secondArg as BlockingCall, firstArg as MethodReference, completion, 12.toByte())
            13 -> {
                val task = CoroutineTask2(firstArg as MainThreadCall, completion, 13.toByte())
                task.secondArg = value
                task
            }
            14 -> {
                val task = CoroutineTask2(firstArg as ScopedAction, completion, 14.toByte())
                task.secondArg = value
                task
            }
            15 -> {
                val task = CoroutineTask2(firstArg as InputNode, completion, 15.toByte())
                task.secondArg = value
                task
            }
            16 -> CoroutineTask2(secondArg as EventSink, firstArg as EventItem, completion, 16.toByte())
            // The captured block is another instance of this class, later handed to withConnection
            // as the work to run.
            17 -> CoroutineTask2(secondArg as AppDb, firstArg as CoroutineTask2, completion, 17.toByte())
            18 -> CoroutineTask2(secondArg as AppDb, firstArg as ConnectionBlock, completion, 18.toByte())
            19 -> {
                val task = CoroutineTask2(firstArg as TransitionSpec, completion, 19.toByte())
                task.secondArg = value
                task
            }
            20 -> CoroutineTask2(secondArg as QueryNode, firstArg as QueryCallback, completion, 20.toByte())
            21 -> CoroutineTask2(secondArg as DragEvent, firstArg as ScrollNode, completion, 21.toByte())
            22 -> CoroutineTask2(secondArg as MutableDataFlow, firstArg as MainActivity, completion, 22.toByte())
            23 -> CoroutineTask2(secondArg as AnimationHolder, firstArg as AnimSpec, completion, 23.toByte())
            24 -> CoroutineTask2(secondArg as ByteReader, firstArg as ByteSink, completion, 24.toByte())
            25 -> CoroutineTask2(secondArg as StatementExecutor, firstArg as Array<Any?>, completion, 25.toByte())
            26 -> CoroutineTask2(firstArg as LongArray, completion, 26.toByte())
            27 -> CoroutineTask2(secondArg as ValueRef, firstArg as String, completion, 27.toByte())
            28 -> {
                // The arity constructor sets stateIndex to 28 itself; firstArg starts out null and
                // is filled only after the load task begins.
                val task = CoroutineTask2(2, completion)
                task.secondArg = value
                task
            }
            else -> CoroutineTask2(secondArg as SubscriptionRecord, firstArg as SubscriptionItem, completion, 29.toByte())
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when its callee suspends. When the callee later
     * resumes this continuation, the value arrives in result and resumed sends the branch to its
     * second step. The locals below are shared defaults: noResult is the fallback answer for
     * branches 26 and 28, and mode stays null unless branch 3 finds a fallback.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val deferred = TargetState.DEFERRED
        var noResult: Any? = NoResult.instance
        val noFlag = false
        val unit: Any? = UnitValue.instance
        val suspended: Any? = CoroutineState.COROUTINE_SUSPENDED
        var mode: RunMode? = null
        when (stateIndex.toInt()) {
            // Opens a server channel from the selector's provider, applies the socket options,
            // makes it non-blocking and binds it. The handle is returned directly, so this branch
            // never suspends.
            0 -> {
                val selector = secondArg as SocketSelector
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val options = HashMap<Any?, Any?>()
                    val optionsCopy = HashMap(options)
                    val endpoint = firstArg as HostPort
                    val host = endpoint.host
                    val port = endpoint.port
                    // The selector has already been copied into a local, so the field is cleared
                    // before the channel is opened.
                    secondArg = null
                    resumed = true
                    val address = InetSocketAddress(host, port)
                    HashMap(optionsCopy)
                    val spec = SocketOptionsSpec()
                    val provider = selector.provider
                    val channel = provider.openServerSocketChannel()
                    val server = try {
                        ChannelConfig.applyOptions(channel, spec)
                        // Non-blocking mode must be set before the channel is wrapped with the
                        // selector; a selector-registered channel cannot be blocking.
                        channel.configureBlocking(false)
                        val handle = ServerSocketHandle(channel, selector)
                        val serverChannel = handle.channel
                        // binding with a backlog of 511 pending connections
                        if (ChannelConfig.supportsDirectBind) {
                            serverChannel.bind(address, 511)
                        } else {
                            serverChannel.socket().bind(address, 511)
                        }
                        handle
                    } catch (e: Throwable) {
                        // Any failure in configuring, wrapping or binding closes the new channel
                        // before rethrowing, so no open channel is left behind.
                        channel.close()
                        throw e
                    }
                    return server
                }
            }

            // Hands the argument to the callback with this as the continuation and returns
            // whatever comes back, either the final value or the suspension marker; on resume, the
            // delivered result is returned unchanged.
            1 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val callback = secondArg as Callable2
                    val argument = firstArg as CallbackArgument
                    resumed = true
                    return callback.invoke(argument, this)
                }
            }

            // Sends the supplied body as the call's response, described as a ResponsePayload, and
            // returns Unit once respond has finished.
            2 -> {
                val context = secondArg as zg4?
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val call = context!!.call
                    val body = (firstArg as ValueSupplier).get()
                    val classRef = ReflectionFactory.factory.getOrCreateClass(ResponsePayload::class.java)
                    // If typeOf fails, the type falls back to null and the descriptor still
                    // carries the class reference.
                    val type: TypeRef? = try {
                        ReflectionFactory.typeOf(ResponsePayload::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                    val typeInfo = TypeDescriptor(classRef, false, type)
                    secondArg = null
                    resumed = true
                    if (call.respond(body, typeInfo, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Looks for another mode to fall back to and then asks the controller to switch,
            // passing the requested mode, the payload and the fallback, which may be null.
            3 -> {
                val requested = firstArg as RunMode
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // pick the first available mode other than the requested one
                    var candidate = RunMode.Accessibility
                    // Example: if requested is Accessibility, the first test fails at once and
                    // Companion is tried. Companion is chosen only when both the companion state
                    // and the companion target are non-null. If it is not chosen, Application is
                    // used only when the permission is granted and the service is running;
                    // otherwise mode stays null.
                    if (requested == candidate || !(GlobalFlags.accessibilityFlag.value as Boolean) || ModeController.accessibilityTarget.value == null) {
                        candidate = RunMode.Companion
                        if (requested == candidate || CompanionState.current.value == null || ModeController.companionTarget.value == null) {
                            PermissionStore.instance
                            if ((PermissionStore.current().state.value as PermissionState).granted && ServiceChecker.get().isRunning()) {
                                mode = RunMode.Application
                            }
                        } else {
                            mode = candidate
                        }
                    } else {
                        mode = candidate
                    }
                    val controller = ModeController.instance
                    val payload = secondArg
                    resumed = true
                    // switchMode receives this as its continuation, so a suspension here returns
                    // the marker and a later resume ends with Unit.
                    if (controller.switchMode(requested, payload, mode, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Collects the flow into a collector built around the holder. The collector never
            // finishes by returning, so reaching the end after collect leads to
            // Errors.throwNothingValue.
            4 -> {
                if (resumed) {
                    if (!resumed) {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val flow: DataFlow = secondArg as MutableDataFlow
                    val holder = firstArg as StateHolder
                    val collector = CollectorLambda(holder, 5.toByte())
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Errors.throwNothingValue()
                return null
            }

            // Runs the block as a scroll on the holder's controller at UserInput priority and
            // returns Unit when the scroll ends.
            5 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val controller = (secondArg as ScrollStateHolder).controller
                    val block = firstArg as Callable2
                    resumed = true
                    if (controller.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Starts a helper job in the scope, then waits for one message from the channel; the
            // job is cancelled on every exit.
            6 -> {
                val job: JobHandle
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The job was stored in secondArg before receive was called, so the resume
                    // path can find it and cancel it when a failure is delivered.
                    job = secondArg as JobHandle
                    value = try {
                        CoroutineHelpers.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    job = CoroutineHelpers.launch(secondArg as TaskScope, null, null, ScopeBlock(2, null, 14.toByte()), 3)
                    value = try {
                        val channel = firstArg as MessageChannel
                        // Stored before receive, because receive may suspend and the resume path
                        // reads the job back from this field.
                        secondArg = job
                        resumed = true
                        channel.receive(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached on a direct receive or after a successful resume, so the helper job
                // never outlives the received value.
                job.cancel(null)
                return value
            }

            // Pushes the source's output into the producer's channel; secondArg is cleared because
            // the channel has already been read from it.
            7 -> {
                val producer = secondArg as ProducerContext?
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val source = firstArg as ChannelFlowSource
                    val channel = producer!!.channel
                    secondArg = null
                    resumed = true
                    if (source.collectInto(channel, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Works like branch 1 with an ActionArgument: the callback's own return value, or its
            // later result, becomes this job's result.
            8 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val callback = secondArg as Callable2
                    val argument = firstArg as ActionArgument
                    resumed = true
                    return callback.invoke(argument, this)
                }
            }

            // Builds a refresh call bound to the repository, wraps it with the loader into a flow,
            // buffers it with the request's state, and collects everything. With
            // OverflowPolicy.SUSPEND, a full buffer makes the producer suspend rather than drop
            // values.
            9 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val repository = secondArg as RefreshableRepository
                    val loader = repository.loader
                    val state = (firstArg as RefreshRequest).state
                    // The reference names refresh with its descriptor, so the flow calls
                    // repository.refresh() each time it runs it.
                    val refresh = MethodReference(0, repository, RefreshableRepository::class.java, "refresh", "refresh()Z", 0, 17.toByte())
                    resumed = true
                    val refreshFlow = RefreshFlow(refresh, loader, null)
                    FlowDefaults.bufferSize
                    val overflow = OverflowPolicy.SUSPEND
                    val context = EmptyContext.instance
                    if (FlowOperators.collectAll(BufferedFlow(refreshFlow, state, context, -2, overflow), this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Drains the setting's write channel one value at a time, storing each value under the
            // setting's key and publishing a WriteResult for each one.
            10 -> {
                val setting = firstArg as PersistedSetting
                val key = setting.key
                var next: Any?
                val cursor: ChannelCursor
                if (resumed) {
                    if (!resumed) {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The cursor was saved in secondArg before hasNext suspended, so after
                    // resuming it continues from the same position, and result carries the hasNext
                    // answer.
                    cursor = secondArg as ChannelCursor
                    CoroutineHelpers.throwOnFailure(result)
                    next = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val channel = setting.writeChannel
                    cursor = ChannelCursor(channel)
                    // The cursor must be saved before every hasNext call, because hasNext may
                    // suspend and the resumed call takes its cursor from this field.
                    secondArg = cursor
                    resumed = true
                    next = cursor.hasNext(this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // write every queued value and publish the outcome of each write
                do {
                    // When hasNext reports false, the channel has no more values and the job ends
                    // with Unit.
                    if (!(next as Boolean)) {
                        return unit
                    }
                    val pending = cursor.next() as PendingWrite
                    // Only Exception is caught. A failed encode or putString becomes a WriteResult
                    // with the error, so one bad value does not stop the loop. Example: with two
                    // queued writes where the second one throws, both versions get a result, the
                    // second carries the exception and is logged, and the loop then asks hasNext
                    // again.
                    val outcome = try {
                        setting.store.putString(key, setting.encoder.encode(pending.value) as String)
                        WriteResult(pending.version, null)
                    } catch (e: Exception) {
                        WriteResult(pending.version, e)
                    }
                    val state = setting.writeState
                    // Publishes the result for every write, whether it succeeded or failed, so
                    // observers can match each outcome to its version.
                    state.updateState(null, outcome)
                    val error = outcome.error
                    if (error != null) {
                        LogUtils.INSTANCE
                        LogUtils.error(
                            arrayOf<Any?>("Settings write failed: " + key, error),
                            "li.gkd.app.settings.PersistedValue(SettingsRepository.kt:84)",
                            "SettingsRepository.kt"
                        )
                    }
                    secondArg = cursor
                    resumed = true
                    // The loop continues while hasNext answers without suspending. When it
                    // suspends, the marker is returned below and the resumed call re-enters the
                    // loop with the answer in result.
                    next = cursor.hasNext(this)
                } while (next !== suspended)
                return suspended
            }

            // Animates to the captured target; a null target is replaced by TargetState.DEFERRED
            // before animateTo is called.
            11 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val animator = secondArg as StateAnimator
                    val requested = firstArg as TargetState?
                    val target = requested ?: deferred
                    resumed = true
                    if (animator.animateTo(target, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Runs a blocking call inside a cancellable waiter. The cancel handler built from the
            // reference is registered before execute starts, so a cancellation during the call is
            // still seen.
            12 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val call = secondArg as BlockingCall
                    val reference = firstArg as MethodReference
                    resumed = true
                    val waiter = CancellableWaiter(1, Intercepts.intercepted(this))
                    waiter.initCancellability()
                    val handler = CancelHandler(reference, 7.toByte())
                    waiter.invokeOnCancellation(CancelCallback(handler, 27.toByte()))
                    try {
                        val value = call.execute()
                        // The waiter is resumed only while it is still incomplete, so a waiter
                        // that was cancelled during execute is not resumed a second time with the
                        // value or the error.
                        if (waiter.state() is IncompleteState) {
                            waiter.resumeWithCallback(value, ResumeCancelHandler(handler, 0.toByte()))
                        }
                    } catch (e: Throwable) {
                        if (waiter.state() is IncompleteState) {
                            waiter.resumeWith(Result.failure(e))
                        }
                    }
                    // execute has already finished by this point, so the waiter holds either the
                    // value or the failure, and getResult hands back what the caller should see.
                    return waiter.result()
                }
            }

            // Gets a value from the main thread. The waiter is stored on the call and a
            // PostedResume is posted to the call's handler; the handler resumes the waiter later,
            // on its own thread.
            13 -> {
                val scope = secondArg as TaskScope
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val call = firstArg as MainThreadCall
                    secondArg = scope
                    resumed = true
                    val waiter = CancellableWaiter(1, Intercepts.intercepted(this))
                    waiter.initCancellability()
                    // The call keeps the waiter, so both the posted runnable and the cancel
                    // callback can reach the same continuation.
                    call.continuation = waiter
                    waiter.invokeOnCancellation(CancelCallback(call, 28.toByte()))
                    call.handler.post(PostedResume(waiter, call))
                    return waiter.result()
                }
            }

            // Runs the action with the captured scope as its receiver and returns Unit after it
            // completes.
            14 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = secondArg as TaskScope
                    val action = firstArg as ScopedAction
                    resumed = true
                    if (action.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Sends an input block to the node's dispatcher. The first entry always reports
            // suspension, so finishing depends on the dispatcher resuming this continuation; the
            // resume path then returns Unit.
            15 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = secondArg as TaskScope
                    val node = firstArg as InputNode
                    val dispatcher = node.inputHost.dispatcher
                    val block = InputBlock(node, scope, 6.toByte())
                    resumed = true
                    InputDispatcher.dispatch(dispatcher, block, this)
                    return suspended
                }
            }

            // Sends the item to the sink, suspending if the sink cannot take it yet, and returns
            // Unit after it is accepted.
            16 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val sink = secondArg as EventSink
                    val item = firstArg as EventItem
                    resumed = true
                    if (sink.send(item, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Runs the captured block on a database connection with the flag set to true, and
            // returns the block's result or the suspension marker.
            17 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val db: DatabaseBase = secondArg as AppDb
                    val block = firstArg as CoroutineTask2
                    resumed = true
                    return db.withConnection(true, block, this)
                }
            }

            // Same as branch 17, except that withConnection gets false and the block is a
            // ConnectionBlock.
            18 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val db: DatabaseBase = secondArg as AppDb
                    val block = firstArg as ConnectionBlock
                    resumed = true
                    return db.withConnection(false, block, this)
                }
            }

            // Runs the transition with TargetState.DEFERRED and the spec, and passes its result or
            // suspension straight through.
            19 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val transition = secondArg as StateTransition
                    val spec = firstArg as TransitionSpec
                    resumed = true
                    return transition.run(deferred, spec, this)
                }
            }

            // Runs a query through the engine and then returns the run count as it was before the
            // increment.
            20 -> {
                if (resumed) {
                    if (!resumed) {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val engine = QueryEngine.instance
                    val node = secondArg as QueryNode
                    // every hundredth run is flagged
                    val sampled = if ((Counters.runCount + 1L) % 100L == 0L) true else noFlag
                    val callback = firstArg as QueryCallback
                    resumed = true
                    if (engine.execute(node, sampled, callback, this) === suspended) {
                        return suspended
                    }
                }
                // The counter goes up only after execute completes, directly or after resuming.
                // With runCount at 99, this returns 99 and leaves the counter at 100, which
                // matches the count + 1 used in the sampling check.
                val count = Counters.runCount++
                return count
            }

            // Forwards the drag's velocity to the scroll controller, reversing both axes when the
            // event is marked reversed.
            21 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val event = secondArg as DragEvent
                    val factor: Float = if (event.reversed) -1.0f else 1.0f
                    val controller = (firstArg as ScrollNode).scrollController
                    // the velocity packs two floats into one long: x in the high bits, y in the low bits
                    val packed = event.velocity
                    // Example: if the packed value holds x = 2.0f and y = -3.0f and the event is
                    // reversed, the factor of -1 gives x = -2.0f and y = 3.0f.
                    val x = Float.fromBits((packed shr 32).toInt()) * factor
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * factor
                    // The y bits are masked to 32 bits so that, for a negative y, sign extension
                    // cannot spill into the x half when the two halves are combined with or.
                    val velocity = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    resumed = true
                    if (controller.dispatchVelocity(velocity, false, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Maps the state through FlowMapper, wraps the result as a flow and collects it into a
            // collector tied to the activity, returning Unit when collection ends.
            22 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val state = secondArg as MutableDataFlow
                    val flow: DataFlow = FlowBuilders.wrap(FlowMapper(state, 3.toByte()))
                    val activity = firstArg as MainActivity
                    val collector = CollectorLambda(activity, 9.toByte())
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Drives the holder's FloatAnimator with the spec, passing 0.0f as the float argument,
            // and returns Unit after the animation ends.
            23 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val animator = (secondArg as AnimationHolder).animator as FloatAnimator
                    val start: Float? = 0.0f
                    val spec = firstArg as AnimSpec
                    resumed = true
                    if (FloatAnimator.animateTo(animator, start, spec, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Copies bytes from the reader into the sink through an adapter. A limit of
            // Long.MAX_VALUE puts no practical cap on the amount copied, and the helper's return
            // value is passed through.
            24 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val reader = secondArg as ByteReader
                    val sink = firstArg as ByteSink
                    val adapter = SinkAdapter(sink)
                    resumed = true
                    return ChannelUtils.readUntil(reader, adapter, Long.MAX_VALUE, this)
                }
            }

            // Turns every argument into a string and runs the statement with them. Kotlin's
            // toString on a null element gives the text "null", so a null argument is sent as that
            // string rather than failing.
            25 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val executor = secondArg as StatementExecutor
                    val args = firstArg as Array<Any?>
                    val length = args.size
                    val list = ArrayList<String>(length)
                    for (item in args) {
                        list.add(item.toString())
                    }
                    val strings = list.toTypedArray()
                    // A separate copy of the string array goes to runWithArgs, so the array built
                    // here is never the one the helper receives.
                    val copied = Arrays.copyOf(strings, strings.size)
                    resumed = true
                    return SqlHelpers.runWithArgs(executor, copied, this)
                }
            }

            // Runs a batch task over the given ids and returns whatever value the task leaves in
            // the shared reference.
            26 -> {
                val ref: ValueRef
                if (resumed) {
                    if (!resumed) {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = secondArg as ValueRef
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val ids = firstArg as LongArray
                    // With no ids, the job returns an EmptyResult at once and never touches the
                    // runner.
                    if (ids.size == 0) {
                        return EmptyResult()
                    }
                    ref = ValueRef()
                    // The reference starts as NoResult, so if the task never sets it, the caller
                    // receives NoResult.
                    ref.element = noResult
                    val runner = DbAccess.runner
                    val task = BatchTask(ids, ref, null, 8.toByte())
                    // The reference is kept in secondArg because the resume path has to read the
                    // task's output from it.
                    secondArg = ref
                    resumed = true
                    if (runner.run(task, this) === suspended) {
                        return suspended
                    }
                }
                return ref.element
            }

            // Copies the subscription item held in the reference, applying the captured string,
            // and stores the copy through the subscription DAO's database. The reference must
            // already hold a SubscriptionItem, or the cast fails before anything is written.
            27 -> {
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val dao = AppContainer.instance.subscriptionDao()
                    val items = arrayOf(SubscriptionItem.copyWith((secondArg as ValueRef).element as SubscriptionItem, firstArg as String, 63))
                    resumed = true
                    val db = dao.database
                    // The DAO task and its database are given to ns2.F with this as the
                    // continuation; its result, or suspension, becomes this job's result.
                    return ns2.F(this, DaoTask(dao, items, null, 2.toByte()), db, false, true)
                }
            }

            // Loads a value through a scoped task, unless the database access state is still
            // loading.
            28 -> {
                val scope = secondArg as TaskScope?
                val ref: ValueRef
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After resuming, the reference comes from firstArg, because secondArg was
                    // cleared before the task started.
                    ref = firstArg as ValueRef
                    CoroutineHelpers.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // While loading, the job returns NoResult at once and starts no task.
                    if (DbAccess.state.value is LoadingState) {
                        return noResult
                    }
                    ref = ValueRef()
                    ref.element = noResult
                    val runner = DbAccess.runner
                    val task = ScopedLoadTask(ref, scope, null)
                    secondArg = null
                    // The reference moves into firstArg before the runner is called, so a
                    // suspended run can still return its value.
                    firstArg = ref
                    resumed = true
                    loaded = runner.runChecked(task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Only a true answer from runChecked gives back the loaded element; false leaves
                // the answer as NoResult.
                if (loaded as Boolean) {
                    noResult = ref.element
                }
                return noResult
            }

            else -> {
                // Updates a subscription record from an item, but only when their ids agree, and
                // returns Unit after the update task finishes.
                if (resumed) {
                    if (resumed) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Errors.throwOnResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val record = secondArg as SubscriptionRecord
                    val recordId = record.id
                    val item = firstArg as SubscriptionItem
                    // Example: a record with id 5 and an item with id 7 raise AppError with
                    // ErrorCode.InvalidId and the details ["5", "7"]; no task is run.
                    if (recordId != item.id) {
                        val code = ErrorCode.InvalidId
                        val details = CollectionHelpers.listOf(arrayOf(recordId.toString(), item.id.toString()))
                        throw AppError(code, details, null, 4)
                    }
                    val runner = DbAccess.runner
                    val task = UpdateTask(record, item, null)
                    resumed = true
                    if (runner.run(task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Builds the index-28 job. The arity goes to the superclass, and the captured values are
     * filled in later by create and invokeSuspend.
     */
    constructor(arity: Int, completion: Continuation2?) : super(arity, completion) {
        stateIndex = 28
    }

    /**
     * Used for the one-value jobs: the value goes into firstArg, and create fills secondArg with
     * the receiver passed to invoke.
     */
    constructor(arg: Any?, completion: Continuation2?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.firstArg = arg
    }

    /**
     * Stores the parameters crosswise, first into secondArg and second into firstArg. Callers
     * therefore pass (secondArg, firstArg), so each value returns to the field it came from.
     */
    constructor(first: Any?, second: Any?, completion: Continuation2?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.secondArg = first
        this.firstArg = second
    }
}
