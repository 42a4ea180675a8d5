/*
 * Implements one suspend lambda class that runs ten different coroutine bodies, chosen by kind.
 * The bodies are: joining a handler thread and handing collected items to a callback, running a
 * block under the main dispatcher, rolling back and releasing a pooled connection, folding channel
 * requests into binding state, writing a body to a byte sink, running a recomposition runner,
 * repeating a block across lifecycle events, turning drag deltas into scrolls, probing catalog
 * entries, and writing text to a sink. invoke casts the receiver and calls create, which copies
 * the captured slots into a fresh instance of the same kind, and then starts that instance through
 * invokeSuspend. The started flag separates a first call from a resume. Before each suspension
 * point, the locals needed afterwards are parked in first to fifth, so a resume reloads them from
 * there instead of recomputing.
 */
package unnamed

import android.os.HandlerThread
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that [invokeSuspend] runs.
 * [first] to [fifth] hold the captured values and the locals kept across a suspension.
 */
class SuspendTask2 : SuspendLambdaBase, HeaderSink {

    /**
     * Chooses the branch in create and invokeSuspend; values 0 to 8 are matched explicitly, and
     * any other value runs the writer-over-sink body, which create rebuilds with kind 9.
     */
    @JvmField
    val kind: Byte

    /**
     * A captured value for kinds 0 and 1. For kind 4 it holds the receiver sink. For kinds 2, 3,
     * 5, 6, 7, 8 and 9 it is reused to save a local across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * A captured value for kinds 0, 1 and 4. Kinds 5, 7 and 9 store the receiver here, and several
     * kinds overwrite it with a saved local before suspending.
     */
    @JvmField
    var second: Any? = null

    /**
     * The first captured value for the kinds built with three captures. Kind 8 also uses it to
     * save its errored list across a suspension.
     */
    @JvmField
    var third: Any? = null

    /**
     * The second of the three captures, or the fourth of five. Kind 8 reuses it for the spec
     * iterator.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The last capture. Kind 8 reuses it for the entry whose probe is in flight, so a resume knows
     * which name to record.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Stays false until the body first reaches its suspension setup. A later invokeSuspend that
     * sees true takes the resume path, reading saved locals from the slots rather than repeating
     * side effects such as joining a thread or claiming the engine.
     */
    @JvmField
    var started = false

    /**
     * The five-capture form used by kinds 0 and 1. The base receives arity 2 because the lambda
     * takes a receiver plus a continuation.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The kind 4 form. first is left null here and is filled with the receiver by create.
     */
    constructor(
        writer: BodyWriter?,
        third: Any?,
        type: WriteType?,
        charset: Charset?,
        completion: Continuation<*>?
    ) : super(2, completion) {
        this.kind = 4
        this.second = writer
        this.third = third
        this.fourth = type
        this.fifth = charset
    }

    /**
     * The three-capture form for kinds 2, 3, 5, 6, 7 and 9, which keeps first and second free for
     * the receiver or for saved locals.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The kind 8 form. Kind 8 captures nothing and builds its own lists when it starts.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        this.kind = 8
    }

    /**
     * Binds the receiver by creating a fresh instance through create, then starts it with Unit as
     * the first result. Only the receiver cast differs: a byte sink for kind 4, a scroll scope for
     * kind 7, and a task scope otherwise.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (this.kind) {
            4.toByte() -> {
                val sink = receiver as ByteSink?
                (create(completion as Continuation<*>?, sink) as SuspendTask2).invokeSuspend(unit)
            }
            7.toByte() -> {
                val scope = receiver as ScrollByScope?
                (create(completion as Continuation<*>?, scope) as SuspendTask2).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as TaskScope?
                (create(completion as Continuation<*>?, scope) as SuspendTask2).invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns a new instance holding the same captures and the given completion, so each
     * invocation has its own started flag and slots. Kinds 4, 5, 7 and 9 also keep value (in first
     * for 4, in second for the others); every other kind drops it.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind) {
            0.toByte() -> SuspendTask2(
                first as HandlerThreadHolder?,
                second as WorkerJob?,
                third as ItemsCallback?,
                fourth as ItemDeque?,
                fifth as LongHolder?,
                completion,
                0.toByte()
            )
            1.toByte() -> SuspendTask2(
                first as LaunchContext?,
                second as LaunchTarget?,
                third as LaunchCallback?,
                fourth,
                fifth as LaunchOptions?,
                completion,
                1.toByte()
            )
            2.toByte() -> SuspendTask2(
                third as SubscriptionRef?,
                fourth as SubscriptionRef?,
                fifth as ConnectionPool?,
                completion,
                2.toByte()
            )
            3.toByte() -> SuspendTask2(
                third as BindingState?,
                fourth as MessageChannel?,
                fifth as BindingStore?,
                completion,
                3.toByte()
            )
            4.toByte() -> {
                val task = SuspendTask2(
                    second as BodyWriter?,
                    third,
                    fourth as WriteType?,
                    fifth as Charset?,
                    completion
                )
                task.first = value
                task
            }
            5.toByte() -> {
                val task = SuspendTask2(
                    third as RecomposeEngine?,
                    fourth as RunnerBody?,
                    fifth as RunnerClock?,
                    completion,
                    5.toByte()
                )
                task.second = value
                task
            }
            6.toByte() -> SuspendTask2(
                third as LifecycleHost?,
                fourth as TaskScope?,
                fifth as RepeatBlock?,
                completion,
                6.toByte()
            )
            7.toByte() -> {
                val task = SuspendTask2(
                    third as DragSession?,
                    fourth as DragAxis?,
                    fifth as SubscriptionRef?,
                    completion,
                    7.toByte()
                )
                task.second = value
                task
            }
            // Kind 8 needs no captures, so a bare instance with arity 2 is enough.
            8.toByte() -> SuspendTask2(2, completion)
            else -> {
                val task = SuspendTask2(
                    third as ByteSink?,
                    fourth as Charset?,
                    fifth as HeaderSink?,
                    completion,
                    9.toByte()
                )
                task.second = value
                task
            }
        }
    }

    /**
     * Runs the body for kind up to its next suspension or its end. It returns the suspension
     * marker when a callee suspended and the final value otherwise. Each branch calls
     * throwOnFailure on result first, so a failed resumption rethrows at the point where the body
     * resumes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.kind) {
            // Waits for the handler thread to finish, closes its channel, and joins the worker
            // job. It then gives the callback the deque contents as a list together with the long
            // value.
            0.toByte() -> {
                val holder = first as HandlerThreadHolder?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeUtils.throwOnFailure(result)
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    (holder!!.thread as HandlerThread).join()
                    (holder.channel as MessageChannel).close(null)
                    // started is set before join so that, if the join suspends, the resume skips
                    // the thread join and channel close and goes straight to the callback.
                    val job: JoinableJob = second as WorkerJob
                    started = true
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when join returns at once and after a resume; the deque is
                // converted to a list only at this point, after the worker has finished.
                val callback = third as ItemsCallback
                val list = CollectionUtils.toList(fourth as ItemDeque?)
                val value = (fifth as LongHolder).value
                callback.invoke(list, value)
                return UnitValue.INSTANCE
            }
            // Builds a LaunchBlock from the five captures and runs it through withContext on the
            // main dispatcher, using the first capture as the context. The block's result, or the
            // value received on resume, is returned.
            1.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                val outcome: Any?
                if (resumed) {
                    if (resumed) {
                        RuntimeUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    val switcher = MainDispatchers.dispatcher()
                    val context = first as LaunchContext?
                    val block = LaunchBlock(
                        context,
                        second as LaunchTarget?,
                        third as LaunchCallback?,
                        fourth,
                        fifth as LaunchOptions?,
                        null
                    )
                    // Marked as started before withContext, because that call may suspend and the
                    // resume must then just pass its result through.
                    started = true
                    val value = switcher.withContext(context, block, this)
                    outcome = if (value === suspended) suspended else value
                }
                return outcome
            }
            // Ends the transaction held in third and gives its connection back to the pool. If the
            // holder is empty, the body returns null with nothing done.
            2.toByte() -> {
                val unit: Any = UnitValue.INSTANCE
                val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                var failure: Throwable? = null
                lateinit var transaction: PoolTransaction
                lateinit var pool: ConnectionPool
                var held = resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the transaction and pool come back from the slots where they were
                    // saved before the rollback.
                    transaction = second as PoolTransaction
                    pool = first as ConnectionPool
                    try {
                        RuntimeUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    try {
                        val current = (third as SubscriptionRef).value as PoolTransaction?
                        if (current == null) {
                            return null
                        }
                        transaction = current
                        pool = fifth as ConnectionPool
                        held = true
                        first = pool
                        second = transaction
                        started = true
                        // The finished flag is set first, so a transaction already marked finished
                        // is not rolled back again. ROLLBACK is executed only when the driver
                        // reports a transaction in progress.
                        if (!transaction.finished) {
                            transaction.finished = true
                            if (transaction.connection.driver.inTransaction()) {
                                SqlUtils.execute(transaction.connection, "ROLLBACK TRANSACTION")
                            }
                        }
                        if (unit === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The release runs whenever the transaction and pool were obtained. It clears the
                // connection's active transaction and owner before handing the connection back, so
                // the pool never receives a connection still tied to this transaction.
                if (held) {
                    try {
                        val connection = transaction.connection
                        connection.activeTransaction = null
                        connection.activeOwner = null
                        pool.release(connection)
                        if (failure == null) {
                            return unit
                        }
                    } catch (e: Throwable) {
                        if (failure == null) {
                            failure = e
                        } else {
                            ThrowableUtils.addSuppressed(failure!!, e)
                        }
                    }
                }
                // An earlier failure keeps priority; this one is attached to it.
                val previous = (fourth as SubscriptionRef).value as Throwable?
                if (previous == null) {
                    // With no earlier failure stored in the fourth holder, the new failure
                    // propagates to the caller.
                    throw failure!!
                }
                ThrowableUtils.addSuppressed(previous, failure!!)
                return unit
            }
            // Reads BindingRequests from the channel in fourth until it reports no more elements.
            // Each request produces a new state, which is pushed to the store, and then the
            // request's reply is completed. The last state is returned.
            3.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                var state: BindingState
                val iterator: MessageIterator
                var hasNext: Any? = null
                // step 0 asks the iterator for the next element; step 1 handles the answer kept in
                // hasNext.
                var step: Int
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = second as MessageIterator
                    state = first as BindingState
                    RuntimeUtils.throwOnFailure(result)
                    hasNext = result
                    step = 1
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    state = third as BindingState
                    val channel = fourth as MessageChannel?
                    iterator = MessageIterator(channel)
                    step = 0
                }
                var outcome: Any? = null
                while (true) {
                    if (step != 0) {
                        if (hasNext as Boolean) {
                            val request = iterator.next() as BindingRequest
                            val bindings = state.bindings
                            val key = request.key
                            val value = request.value
                            val map: Map<Any?, Any?>
                            // An empty map becomes a singleton map. Otherwise a LinkedHashMap copy
                            // keeps insertion order and put replaces an existing key, so bindings
                            // {a=1} plus request (a, 2) give {a=2}, and {a=1} plus (b, 2) give
                            // {a=1, b=2}.
                            if (bindings.isEmpty()) {
                                map = Collections.singletonMap(key, value)
                            } else {
                                val copy = LinkedHashMap<Any?, Any?>(bindings)
                                copy.put(key, value)
                                map = copy
                            }
                            // The state is replaced rather than changed in place, and the store is
                            // updated before the reply completes.
                            state = BindingState.copy(state, map, 7)
                            (fifth as BindingStore).update(state)
                            request.reply.complete(UnitValue.INSTANCE)
                            step = 0
                            continue
                        }
                        outcome = state
                        break
                    }
                    // state and iterator are saved before hasNext, because hasNext may suspend and
                    // the resume path reads them back from first and second.
                    first = state
                    second = iterator
                    started = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        outcome = suspended
                        break
                    }
                    step = 1
                }
                return outcome
            }
            // Passes the format, type, charset and receiver sink to writer.write, and finishes
            // with Unit once the write has completed, either directly or after a resume.
            4.toByte() -> {
                val sink = first as ByteSink?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeUtils.throwOnFailure(result)
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    val writer = second as BodyWriter
                    val format = third as WriteFormat
                    val type = fourth as WriteType
                    val charset = fifth as Charset?
                    first = null
                    started = true
                    if (writer.write(format, type, charset, sink, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs the recomposition engine's runner. It claims the engine for the current job,
            // registers a snapshot write observer and the runner info, invalidates every scope of
            // the known compositions, and runs the runner block in a new scope. The cleanup after
            // both branches always disposes the observer, releases the engine if it is still owned
            // by this job, and removes the runner info before rethrowing any failure.
            5.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                val job: CancellableJob
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (!resumed) {
                    RuntimeUtils.throwOnFailure(result)
                    job = JobUtils.jobOf((second as TaskScope).coroutineContext())
                    val engine = third as RecomposeEngine
                    // The checks and the claim of runnerJob happen together under stateLock, so
                    // only one caller can move runnerJob from null to its job. A stored close
                    // cause is rethrown unchanged.
                    synchronized(engine.stateLock) {
                        val cause = engine.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // A comparison result of at most zero against ShuttingDown means
                        // ShuttingDown, or any state ordered before it, is treated as shut down.
                        if ((engine.stateFlow.getValue() as RecomposeState).compareTo(RecomposeState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (engine.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        engine.runnerJob = job
                        if (engine.deriveState() != null) {
                            RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val writeObserver = MultiCallback(third as RecomposeEngine, 18.toByte())
                    SnapshotGlobals.advanceGlobal(SnapshotGlobals.NO_OP)
                    synchronized(SnapshotGlobals.lock) {
                        // The global observer list is replaced, under the snapshot lock, by a new
                        // list that also contains this observer.
                        SnapshotGlobals.writeObservers = CollectionUtils.plus(SnapshotGlobals.writeObservers, writeObserver)
                    }
                    handle = ObserverHandle(writeObserver)
                    val info = (third as RecomposeEngine).runnerInfo
                    // Appends this runner's info to the shared linked set, retrying until the swap succeeds.
                    var registry: AtomicRef
                    var current: LinkedSet
                    var updated: LinkedSet
                    // If the info is already in the set, the same set is kept and the loop ends
                    // without a swap. An empty set gets info as both first and last, with end
                    // markers on both sides. Otherwise the old last entry links forward to info
                    // and info becomes last, so [a, b] turns into [a, b, info].
                    do {
                        registry = RecomposeEngine.registrations
                        current = registry.getValue() as LinkedSet
                        val end = ChainEnd.MARKER
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val map = links.withEntry(info, Links(end, end))
                            updated = LinkedSet(info, info, map)
                        } else {
                            val last = current.last
                            val lastLinks = links.get(last) as Links
                            val map = links.withEntry(last, Links(lastLinks.previous, info)).withEntry(info, Links(last, end))
                            updated = LinkedSet(current.first, info, map)
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    var outcome: Any? = null
                    try {
                        val runner = third as RecomposeEngine
                        // The composition list is copied out under stateLock and walked outside
                        // it.
                        val compositions: List<*> = synchronized(runner.stateLock) {
                            runner.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            // Every ScopeEntry slot that has a composition is invalidated, so all
                            // existing scopes are marked before the runner block starts.
                            for (slot in (compositions.get(i) as ComposeUnit).slotTable.slots) {
                                val scope: ScopeEntry?
                                if (slot is ScopeEntry) {
                                    scope = slot
                                } else {
                                    scope = null
                                }
                                if (scope != null) {
                                    val composition = scope.composition
                                    if (composition != null) {
                                        composition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = RunnerBlock(fourth as RunnerBody?, fifth as RunnerClock?, null, 1.toByte())
                        // job and handle are saved before runScope because the cleanup after a
                        // resume needs both.
                        second = job
                        first = handle
                        started = true
                        outcome = ScopeBuilders.runScope(this, block)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Anything thrown after the claim is kept in failure instead of leaving at
                    // once, so the cleanup below still runs.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = first as ObserverHandle
                    job = second as CancellableJob
                    try {
                        RuntimeUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                handle.dispose()
                val engine = third as RecomposeEngine
                synchronized(engine.stateLock) {
                    // runnerJob is cleared only when it still holds this run's job.
                    if (engine.runnerJob === job) {
                        engine.runnerJob = null
                    }
                    if (engine.deriveState() != null) {
                        RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunnerRegistry.removeInfo((third as RecomposeEngine).runnerInfo)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            // Registers a RepeatObserver on the lifecycle host and suspends on a cancellable
            // continuation. The observer is built from the start and stop events, the job holder,
            // the scope, that continuation, a mutex and the block. Once resumed, any job left in
            // the holder is cancelled and the observer is removed.
            6.toByte() -> {
                val unit = UnitValue.INSTANCE
                val host = third as LifecycleHost
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                val observerRef: SubscriptionRef
                val jobRef: SubscriptionRef
                var failure: Throwable? = null
                if (!resumed) {
                    RuntimeUtils.throwOnFailure(result)
                    // A host that is already destroyed returns Unit at once, without adding an
                    // observer or suspending.
                    if (host.currentState != LifecycleStateKind.DESTROYED) {
                        jobRef = SubscriptionRef()
                        observerRef = SubscriptionRef()
                        var outcome: Any? = null
                        try {
                            val scope = fourth as TaskScope?
                            val block = fifth as RepeatBlock?
                            first = jobRef
                            second = observerRef
                            started = true
                            // The continuation wraps the intercepted form of this one, and
                            // initCancellability runs before the observer can see it.
                            val continuation = CancellableWaiter<Any?>(1, ContinuationUtil.intercepted(this))
                            continuation.initCancellability()
                            val startEvent = LifecycleEventKind.ON_START
                            val stopEvent = LifecycleEventKind.ON_STOP
                            val mutex = SimpleMutex()
                            val observer = RepeatObserver(startEvent, jobRef, scope, stopEvent, continuation, mutex, block)
                            observerRef.value = observer
                            host.addObserver(observer)
                            // getResult returns the suspension marker unless the continuation was
                            // already resumed during registration.
                            outcome = continuation.result()
                        } catch (e: Throwable) {
                            failure = e
                        }
                        if (failure == null && outcome === suspended) {
                            return suspended
                        }
                    } else {
                        return unit
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = second as SubscriptionRef
                    jobRef = first as SubscriptionRef
                    try {
                        RuntimeUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The cleanup runs on every path past the start. The cancel and remove happen
                // before a stored failure is rethrown.
                val job = jobRef.value as CancellableJob?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.value as LifecycleListener?
                if (observer != null) {
                    host.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // Turns drag deltas into scrolls. The delta already in fifth is scrolled immediately.
            // The body then receives events from the session, records each in the velocity
            // tracker, folds in one more queued event if there is one, and scrolls by the merged
            // delta, stopping once the latest delta is final.
            7.toByte() -> {
                val axis = fourth as DragAxis
                val latest = fifth as SubscriptionRef
                val session = third as DragSession
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                var scope: ScrollByScope? = null
                var received: Any? = null
                var resumedScope: ScrollByScope? = null
                var target: SubscriptionRef? = null
                var outcome: Any? = null
                var step: Int
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    target = first as SubscriptionRef
                    resumedScope = second as ScrollByScope
                    RuntimeUtils.throwOnFailure(result)
                    received = result
                    step = 1
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    scope = second as ScrollByScope
                    // The offset is reversed if needed and reduced to a float along axis, then
                    // rebuilt as a single-axis offset for scrollBy; the amount scrollBy reports
                    // goes to consume.
                    val amount = axis.toFloat(axis.reverseIfNeeded((latest.value as DragDelta).offset))
                    val sessionAxis = session.axis
                    sessionAxis.consume(sessionAxis.reverseIfNeeded(scope.scrollBy(1, sessionAxis.singleAxis(sessionAxis.toOffset(amount)))))
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        // The received event replaces the latest delta before it is tracked and
                        // scrolled.
                        target!!.value = received
                        val delta = latest.value as DragDelta
                        val tracker = session.velocityTracker
                        val time = delta.time
                        val offset = delta.offset
                        // The offset packs x in the high and y in the low 32 bits.
                        (tracker.xTracker as AxisTracker).addPoint(time, Float.fromBits((offset shr 32).toInt()))
                        (tracker.yTracker as AxisTracker).addPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
                        // A second event that is already queued is folded in with plus, so one
                        // scroll covers both deltas while the tracker still gets a point for each.
                        val pending = DragSession.pollEvent(session.events)
                        if (pending != null) {
                            val pendingTracker = session.velocityTracker
                            val pendingTime = pending.time
                            val pendingOffset = pending.offset
                            (pendingTracker.xTracker as AxisTracker).addPoint(pendingTime, Float.fromBits((pendingOffset shr 32).toInt()))
                            (pendingTracker.yTracker as AxisTracker).addPoint(pendingTime, Float.fromBits((pendingOffset and 0xffffffffL).toInt()))
                            latest.value = (latest.value as DragDelta).plus(pending)
                        }
                        val amount = axis.toFloat(axis.reverseIfNeeded((latest.value as DragDelta).offset))
                        val sessionAxis = session.axis
                        sessionAxis.consume(sessionAxis.reverseIfNeeded(resumedScope!!.scrollBy(1, sessionAxis.singleAxis(sessionAxis.toOffset(amount)))))
                        scope = resumedScope
                        step = 0
                        continue
                    }
                    // The final check comes before each receive, so a final delta ends the body
                    // without waiting for another event.
                    if ((latest.value as DragDelta).isFinal) {
                        outcome = UnitValue.INSTANCE
                        break
                    }
                    val events = session.events
                    second = scope
                    first = latest
                    started = true
                    // latest and the scroll scope are saved in first and second because
                    // ReceiveBlock may suspend, and the resume continues at step 1 with the
                    // received event.
                    received = ScopeBuilders.runScope(this, ReceiveBlock(events, null, 6.toByte()))
                    if (received === suspended) {
                        outcome = suspended
                        break
                    }
                    resumedScope = scope
                    target = latest
                    step = 1
                }
                return outcome
            }
            // Probes each spec in EntryCatalog.SPECS. Specs that fail to parse, and probes that
            // throw, are recorded as errored. A ProbeFailure is recorded as failed, and a
            // ProbeSuccess carrying true as supported; a success carrying false is recorded
            // nowhere. The three lists are returned in a ProbeReport once the specs run out.
            8.toByte() -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                val errored: MutableList<Any?>
                val failed: ArrayList<Any?>
                val specs: Iterator<*>
                val supported: ArrayList<Any?>
                var entry: ParsedEntry? = null
                var outcome: Any? = null
                var current: ParsedEntry? = null
                // step 0 takes the next spec, step 1 records current as errored, and step 2
                // classifies outcome for entry.
                var step: Int
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = fifth as ParsedEntry?
                    specs = fourth as Iterator<*>
                    @Suppress("UNCHECKED_CAST")
                    errored = third as MutableList<Any?>
                    @Suppress("UNCHECKED_CAST")
                    failed = second as ArrayList<Any?>
                    @Suppress("UNCHECKED_CAST")
                    supported = first as ArrayList<Any?>
                    try {
                        RuntimeUtils.throwOnFailure(result)
                        entry = current
                        outcome = result
                        step = 2
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        step = 1
                    }
                } else {
                    RuntimeUtils.throwOnFailure(result)
                    supported = ArrayList()
                    failed = ArrayList()
                    errored = ArrayList()
                    specs = EntryCatalog.SPECS.iterator()
                    step = 0
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // Each spec is handled fully before the next is taken, so the report
                            // lists names in catalog order within each list.
                            if (specs.hasNext()) {
                                val spec = specs.next() as String
                                entry = EntryCatalog.parse(spec)
                                if (entry == null) {
                                    // Unparsable spec: report its "id:" line, or "?" when it has none.
                                    val lines = LineIterator(spec)
                                    var line: Any?
                                    do {
                                        if (!lines.hasNext()) {
                                            line = null
                                            break
                                        }
                                        line = lines.next()
                                    } while (!StringHelpers.startsWith(line as String, "id:", false))
                                    // For example, a spec containing the line "  id: x " adds "id:
                                    // x": the whole trimmed line is kept, prefix included.
                                    val idLine = line as String?
                                    val label = if (idLine != null) StringHelpers.trim(idLine).toString() else "?"
                                    errored.add(label)
                                    step = 0
                                    continue
                                }
                                try {
                                    val block = ProbeBlock(entry, 1.toByte())
                                    // All five slots are overwritten with the lists, the iterator
                                    // and the entry before the probe, because the probe may
                                    // suspend and kind 8 has no captures to keep.
                                    first = supported
                                    second = failed
                                    third = errored
                                    fourth = specs
                                    fifth = entry
                                    started = true
                                    // If the probe suspends, the resume arrives with step 2 and
                                    // the value in result.
                                    outcome = TimeoutRunner.run(-2L, block, this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    // The entry is recorded as errored below.
                                }
                                // Reached only when the probe call threw something other than
                                // cancellation.
                                current = entry
                                step = 1
                                continue
                            }
                            return ProbeReport(supported, failed, errored)
                        }
                        1 -> {
                            errored.add(current!!.name)
                            step = 0
                        }
                        else -> {
                            try {
                                val value = outcome as ProbeOutcome
                                if (value is ProbeFailure) {
                                    failed.add(entry!!.name)
                                    step = 0
                                    continue
                                }
                                if (value !is ProbeSuccess) {
                                    // Any outcome that is neither a ProbeFailure nor a
                                    // ProbeSuccess raises NoMatchError.
                                    throw NoMatchError(0)
                                }
                                if (value.value as Boolean) {
                                    supported.add(entry!!.name)
                                    step = 0
                                    continue
                                }
                                step = 0
                                continue
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // The entry is recorded as errored below.
                            }
                            current = entry
                            step = 1
                        }
                    }
                }
            }
            else -> {
                // Binds the sink in third to the receiver scope's job and wraps it in an
                // OutputStreamWriter using the charset in fourth. It runs the action on that
                // writer and then closes the writer through closeFinally, whether the action
                // returns, throws, or fails on resume.
                val scope = second as TaskScope?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = started
                val writer: OutputStreamWriter
                var failure: Throwable? = null
                if (!resumed) {
                    RuntimeUtils.throwOnFailure(result)
                    val sink = third as ByteSink?
                    val job = JobUtils.jobOf(scope!!.coroutineContext())
                    val boundSink = BoundSink(sink, job)
                    // The writer is created before the try, so it exists on every path that
                    // reaches the close below.
                    writer = OutputStreamWriter(SinkOutputStream(boundSink), fourth as Charset?)
                    val action = fifth as HeaderSink
                    var outcome: Any? = null
                    try {
                        // The scope slot is cleared and the writer saved in first, because only
                        // the writer is needed after a resume.
                        second = null
                        first = writer
                        started = true
                        outcome = action.invoke(writer, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    writer = first as OutputStreamWriter
                    try {
                        RuntimeUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    val error: Throwable = failure
                    // The failure is passed to closeFinally while the writer is closed in finally,
                    // and it leaves the method once the close has run.
                    try {
                        throw error
                    } finally {
                        RuntimeUtils.closeFinally(writer, error)
                    }
                }
                // Normal completion closes the writer with no failure before returning Unit.
                RuntimeUtils.closeFinally(writer, null)
                return UnitValue.INSTANCE
            }
        }
    }
}
