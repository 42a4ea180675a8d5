/*
 * Runs one download source's share of a multi-range transfer as a coroutine state machine. It
 * pulls range indices from a deque shared with other workers until the deque empties, the source
 * fails twice in a row, or only ranges it already failed on remain. Each taken range becomes a
 * RangeDownloadTask handed to executor.execute. Success sets the range's entry in completedFlags
 * and saves a DownloadRecord snapshot under lock. Failure records the error, marks the range as
 * failed for this request id in waiters, and requeues it. Fields carry the loop's locals across
 * suspension, and resumeState selects where invokeSuspend picks up.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicReference

class PageBatchLoader(
    val queue: ConcurrentLinkedDeque<Int>,
    val completedFlags: ArrayList<Boolean>,
    val waiters: ConcurrentHashMap<Int, MutableSet<String>>,
    val request: DownloadSource,
    val ranges: List<LongArray>,
    val timeSource: ValueProvider2,
    val executor: RangeExecutor,
    val lock: Any,
    val errorRef: AtomicReference<Exception?>,
    val rangeStart: Long,
    val cacheFile: File,
    val cacheMap: ConcurrentHashMap<Int, Any>,
    val firstTimer: LongHolder,
    val secondTimer: LongHolder,
    val limit: Long,
    val listener: Target,
    val timeout: Long,
    val entries: List<Any>,
    val tag: String,
    val debug: Boolean,
    val file: File,
    val subscriptionRef: SubscriptionRef,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(2, continuation), HeaderSink {
    /**
     * Consecutive-failure count saved across a suspension. It is reset to 0 after each completed
     * range, so only back-to-back failures add up.
     */
    var processedCount: Int = 0
    var currentIndex: Int = 0
    /**
     * The current attempt's fresh set. On resume it is restored as the deferred group, so the
     * give-up check starts over after any real attempt.
     */
    var pendingSet: LinkedHashSet<Int>? = null
    var rangeStartValue: Long = 0L
    var rangeEnd: Long = 0L
    /**
     * 0 on the first run, 1 when resumed from executor.execute, 2 when resumed from the retry
     * delay. Any other value is rejected with an IllegalState error.
     */
    var resumeState: Byte = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        // Builds a fresh copy bound to the caller's continuation and starts it, so every
        // invocation runs with its own state fields.
        return (create(continuation as Continuation<*>, coroutineScope) as PageBatchLoader).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> =
        PageBatchLoader(
            queue,
            completedFlags,
            waiters,
            request,
            ranges,
            timeSource,
            executor,
            lock,
            errorRef,
            rangeStart,
            cacheFile,
            cacheMap,
            firstTimer,
            secondTimer,
            limit,
            listener,
            timeout,
            entries,
            tag,
            debug,
            file,
            subscriptionRef,
            continuation
        )

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var deferredGroup: LinkedHashSet<Int>? = null
        var drainedCount = 0
        var attemptSet: LinkedHashSet<Int>? = null
        var error: Exception? = null
        var start = 0L
        var end = 0L
        var previousFailures = 0
        var index = 0
        // 0: take the next range, 1: handle a failed range, 2: mark a range as completed
        var step: Int
        // Restores the locals and picks the first step. On resume 1, a failed result becomes step
        // 1 carrying its error, and a normal result becomes step 2.
        when (resumeState.toInt()) {
            0 -> {
                throwOnFailure(result)
                deferredGroup = LinkedHashSet()
                drainedCount = 0
                step = 0
            }
            1 -> {
                end = rangeEnd
                start = rangeStartValue
                index = currentIndex
                previousFailures = processedCount
                attemptSet = pendingSet
                step = try {
                    throwOnFailure(result)
                    2
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = e
                    1
                }
            }
            2 -> {
                drainedCount = processedCount
                deferredGroup = pendingSet
                throwOnFailure(result)
                step = 0
            }
            else -> {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        loop@ while (true) {
            when (step) {
                0 -> {
                    // An empty deque ends this worker normally with Unit.
                    val nextIndex: Int = queue.pollFirst() ?: return Unit

                    // Another worker already finished this range, so it is dropped here without
                    // being requeued.
                    if (completedFlags[nextIndex]) {
                        step = 0
                        continue@loop
                    }

                    val targetWaiters = waiters[nextIndex]
                    // The range is attempted only if this request id is not yet recorded as having
                    // failed on it.
                    if (targetWaiters == null || !targetWaiters.contains(request.id)) {
                        attemptSet = LinkedHashSet()
                        val range = ranges[nextIndex]
                        start = range[0]
                        end = range[1]
                        try {
                            val startTime = LongHolder()
                            startTime.value = (timeSource.supply() as Number).toLong()
                            val progress = LongHolder()
                            val requestId = request.id
                            val task = RangeDownloadTask(
                                rangeStart,
                                request,
                                cacheFile,
                                start,
                                progress,
                                cacheMap,
                                timeSource,
                                startTime,
                                lock,
                                firstTimer,
                                secondTimer,
                                limit,
                                listener,
                                timeout,
                                entries,
                                tag,
                                debug,
                                null
                            )
                            // Locals are copied into fields before the call. If execute suspends,
                            // resume state 1 rebuilds them from these fields.
                            pendingSet = attemptSet
                            processedCount = drainedCount
                            currentIndex = nextIndex
                            rangeStartValue = start
                            rangeEnd = end
                            resumeState = 1
                            // A return that is not the suspension marker counts as success and
                            // goes straight to the completion step.
                            if (executor.execute(requestId, start, end, task, this) == suspended) {
                                return suspended
                            }
                            previousFailures = drainedCount
                            index = nextIndex
                            step = 2
                            continue@loop
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error = e
                        }
                        // A synchronous exception from building or starting the task leads to the
                        // failure step with the same index and counts.
                        previousFailures = drainedCount
                        index = nextIndex
                        step = 1
                        continue@loop
                    }

                    // This source already failed on the range: put it back for another source
                    queue.addLast(nextIndex)
                    deferredGroup!!.add(nextIndex)
                    // Cycling continues while some queued index has not been seen this round.
                    // Example: queue [3, 5], both failed by this source. 3 is requeued (group {3},
                    // 1 < 2), then 5 (group {3, 5}, 2 = 2), and the worker returns.
                    if (deferredGroup!!.size < queue.size) {
                        step = 0
                        continue@loop
                    }
                    return Unit
                }
                1 -> {
                    // Publishes the error to errorRef. A later failure from any worker overwrites
                    // it.
                    errorRef.set(error)
                    SetSupplier(6.toByte())
                    // Records this request id against the range, so this worker defers it from now
                    // on and leaves it to others.
                    waiters.computeIfAbsent(index, WaiterSetFactory()).add(request.id)
                    queue.addLast(index)
                    // Example: a first failure gives 1 and the worker goes on. A second failure
                    // with no completed range in between gives 2, and the worker stops.
                    drainedCount = previousFailures + 1
                    if (drainedCount >= 2) {
                        return Unit
                    }
                    // The worker waits only when a positive retry delay is set. Resume state 2
                    // continues after the wait with the saved count and set.
                    if (ChunkStore.retryDelayMs > 0L) {
                        val delayMs = ChunkStore.retryDelayMs
                        pendingSet = attemptSet
                        processedCount = drainedCount
                        currentIndex = index
                        rangeStartValue = start
                        rangeEnd = end
                        resumeState = 2
                        if (delay(delayMs, this) == suspended) {
                            return suspended
                        }
                    }
                    // Resets the deferred group to the attempt's empty set so the give-up check
                    // restarts.
                    deferredGroup = attemptSet
                    step = 0
                }
                else -> {
                    try {
                        // completedFlags is a plain list shared with other workers. Setting the
                        // flag and snapshotting the list for the record therefore happen under the
                        // same lock.
                        synchronized(lock) {
                            completedFlags[index] = true
                            // Saves progress as a copy of the current record with "multi",
                            // rangeStart and a snapshot of all range flags.
                            ChunkStore.save(
                                file,
                                DownloadRecord.copyOf(
                                    subscriptionRef.value as DownloadRecord,
                                    null,
                                    "multi",
                                    0L,
                                    rangeStart,
                                    completedFlags.toList(),
                                    1
                                )
                            )
                            deferredGroup = attemptSet
                            // A completed range clears the consecutive-failure count.
                            drainedCount = 0
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failing save is handled like a failed download of this range.
                        error = e
                        step = 1
                        continue@loop
                    }
                    step = 0
                }
            }
        }
    }
}
