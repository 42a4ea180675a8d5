/*
 * Drives two suspend bodies as resumable state machines, and kind chooses which one runs. Kind 0
 * runs a single pipeline handler, with optional trace records before and after it. Kind 1 runs
 * runRefresh, which loads the stored subscription items, rebuilds the snapshot, then fetches and
 * saves updates for each item in turn and records failures. state holds the resume label. Before
 * every suspending call, the working values are written into the shared fields so that the next p
 * call can pick them up. G builds a fresh copy through create, so each invocation starts at state 0.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// kind 0 runs a plugin hook and records its start and end; kind 1 refreshes all subscriptions.
class RefreshSubscriptionsContinuation : SuspendLambdaBase, cg1 {
    val kind: Byte
    /**
     * Kind 0 uses 0 to start, 2 after the handler and 3 when finished. Kind 1 uses 0 to start, 1
     * after the load, 2 after fetchUpdate and 3 after saveUpdate.
     */
    var state: Byte = 0
    /**
     * For kind 0, these fields hold the constructor arguments. For kind 1 they start null and hold
     * the counter, scope, pending iterator and current entry while the body is suspended.
     */
    var source: Any? = null
    var item: Any? = null
    var iterator: Any? = null
    /**
     * Holds the handler input for kind 0, or the Ref.ObjectRef whose element field receives the refresh result for
     * kind 1.
     */
    val holder: Any?
    var current: Any? = null
    val callScope: CoroutineScope

    /**
     * The plugin, event name, handler and transform go into the reusable fields, which kind 0
     * never overwrites.
     */
    constructor(
        plugin: dp,
        eventName: String?,
        handler: jn3,
        transform: Function2<Any?, Any?, Any?>,
        input: Any?,
        pipeline: yl3,
        ei: Continuation2?
    ) : super(1, ei) {
        kind = 0
        source = plugin
        item = eventName
        iterator = handler
        current = transform
        holder = input
        callScope = pipeline
    }

    /**
     * Only holder and callScope are set; the save slots stay null until the first suspension.
     */
    constructor(resultRef: Ref.ObjectRef<Any?>, scope: CoroutineScope, ei: Continuation2?) : super(1, ei) {
        kind = 1
        holder = resultRef
        callScope = scope
    }

    override fun G(completion: Any?): Any? =
        (create(completion as Continuation2) as RefreshSubscriptionsContinuation).p(Unit)

    /**
     * Only the constructor arguments are copied, so the new instance starts at state 0 with no
     * saved progress.
     */
    override fun create(ei: Continuation2): Continuation2 {
        return if (kind.toInt() == 0) {
            RefreshSubscriptionsContinuation(
                source as dp,
                item as String?,
                iterator as jn3,
                current as Function2<Any?, Any?, Any?>,
                holder,
                callScope as yl3,
                ei
            )
        } else {
            RefreshSubscriptionsContinuation(holder as Ref.ObjectRef<Any?>, callScope, ei)
        }
    }

    /**
     * For kind 0, trace entries are added only when xx1.a() is true and the context has an entry
     * under tn3.o.
     */
    override fun p(o: Any?): Any? {
        if (kind != 0.toByte()) {
            return runRefresh(o)
        }
        val pipeline = callScope as yl3
        val eventName = item as String?
        val plugin = source as dp
        // The label is read before state changes, so the checks below use the label this call
        // started with.
        val label = state
        val callContext = this.context
        val traceKey = tn3.o
        when (label) {
            0.toByte() -> {
                CoroutineUtil.throwOnFailure(o)
                val pluginName = plugin.a
                state = 1
                if (xx1.a()) {
                    val trace = callContext.F(traceKey)
                    if (trace != null) {
                        (trace as tn3).n.add(sn3(pluginName, eventName, rn3.STARTED))
                    }
                }
            }

            1.toByte() -> CoroutineUtil.throwOnFailure(o)
            2.toByte() -> CoroutineUtil.throwOnFailure(o)
            3.toByte() -> {
                CoroutineUtil.throwOnFailure(o)
                return Unit
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Resuming in state 2 means the handler already ran.
        if (label != 2.toByte()) {
            val handler = iterator as jn3
            val transform = current as Function2<Any?, Any?, Any?>
            // state is set to 2 before the handler runs, so that resuming after a suspension skips
            // straight to the FINISHED record.
            val argument = transform.invoke(holder, pipeline)
            val subject = pipeline.m as wl3
            val pipelineContext = pipeline.f()
            state = 2
            if (handler.N(argument, subject, pipelineContext, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val pluginName = plugin.a
        // Once state is 3, any later p call returns Unit at once without adding another record.
        state = 3
        if (xx1.a()) {
            val trace = callContext.F(traceKey)
            if (trace != null) {
                (trace as tn3).n.add(sn3(pluginName, eventName, rn3.FINISHED))
            }
        }
        return Unit
    }

    /**
     * Sets the refreshing flag for the whole run, updates every eligible subscription one by one,
     * and stores the number of saved updates in holder.
     */
    private fun runRefresh(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var scope: CoroutineScope? = callScope
        var counter: Ref.IntRef
        var pending: Iterator<*>
        lateinit var entry: SubsEntry
        var entryScope: CoroutineScope? = null
        var fetched: Any? = null
        lateinit var failure: Exception
        // 0: take the next entry, 1: handle the fetched data, 2: count a saved update, 3: report a failure
        var step = 0
        val label = state.toInt()
        if (label == 0) {
            CoroutineUtil.throwOnFailure(o)
            // Only the first entry sets refreshing to true, and resumes leave it as it is.
            SubscriptionRepository.refreshing.l(null, true)
        } else if (label != 1 && label != 2 && label != 3) {
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (label == 0 || label == 1) {
                val subsItems = try {
                    val loaded: Any?
                    if (label == 0) {
                        val query = AppDatabase.subsItemDao.query()
                        // state becomes 1 before the load, so a resume comes back with the list in
                        // o and takes the else branch.
                        state = 1
                        loaded = query.load(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtil.throwOnFailure(o)
                        loaded = o
                    }
                    val items = ArrayList<SubsItem>()
                    for (element in loaded as Iterable<*>) {
                        items.add(element as SubsItem)
                    }
                    items
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    val subsState = SubscriptionRepository.subsState
                    if (subsState.getValue() !is LoadSuccess) {
                        subsState.l(null, LoadFailure(exception))
                    }
                    throw exception
                }

                val oldSnapshot = (SubscriptionRepository.subsState.getValue() as LoadStatus).getValue() as SubsSnapshot?
                val refreshList: ArrayList<SubsItem>
                // Only items missing from the current snapshot are rebuilt. For example, with
                // items 1, 2 and 3 and a snapshot holding 1 and 3, refreshList is [2]. With no
                // snapshot, every item goes in.
                if (oldSnapshot != null) {
                    refreshList = ArrayList()
                    for (subscription in subsItems) {
                        if (!oldSnapshot.subscriptions.containsKey(subscription.id)) {
                            refreshList.add(subscription)
                        }
                    }
                } else {
                    refreshList = subsItems
                }
                val snapshot = oldSnapshot ?: SubsSnapshot()
                val subscriptionMap = SubscriptionRepository.buildSnapshot(
                    SubscriptionRepository.INSTANCE,
                    refreshList,
                    snapshot,
                    4
                )
                val entries = ArrayList<SubsEntry>(v90.Z(subsItems, 10))
                for (subscription in subsItems) {
                    // Each item is paired with its entry in the rebuilt map, or with null if the
                    // map has no entry for its id.
                    entries.add(SubsEntry(subscription, subscriptionMap.subscriptions[subscription.id] as SubscriptionData?))
                }

                // Walks the entries until one needs an update; the result is not used.
                if (!entries.isEmpty()) {
                    val check = entries.iterator()
                    while (check.hasNext() && check.next().subsItem.skipsUpdate()) {
                    }
                }

                AppLog.log(
                    arrayOf("开始检测更新"),
                    "li.gkd.app.subscription.SubscriptionRepository.refresh(SubscriptionRepository.kt:696)",
                    "SubscriptionRepository.kt"
                )
                // counter.element counts the updates that have been saved and becomes the count in the
                // final result.
                counter = Ref.IntRef()
                val toRefresh = ArrayList<SubsEntry>()
                for (candidate in entries) {
                    if (!candidate.subsItem.skipsUpdate()) {
                        toRefresh.add(candidate)
                    }
                }
                // Only entries whose item does not skip updates are visited by the loop.
                pending = toRefresh.iterator()
                step = 0
            } else {
                entry = current as SubsEntry
                pending = iterator as Iterator<*>
                entryScope = item as CoroutineScope?
                counter = source as Ref.IntRef
                try {
                    CoroutineUtil.throwOnFailure(o)
                    // A resume at label 2 brings back the fetchUpdate result to be handled as
                    // data. A resume at label 3 means the save finished, so the entry is counted.
                    // A non-cancellation exception here becomes this entry's failure.
                    if (label == 2) {
                        fetched = o
                        step = 1
                    } else {
                        step = 2
                    }
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    failure = exception
                    step = 3
                }
            }

            loop@ while (true) {
                when (step) {
                    0 -> {
                        // When the iterator is empty, the result and count are written into
                        // holder, and the loop exits to the final refreshing reset.
                        if (!pending.hasNext()) {
                            (holder as Ref.ObjectRef<Any?>).element = RefreshResult(RefreshStatus.Refreshed, counter.element)
                            AppLog.log(
                                arrayOf("结束检测更新"),
                                "li.gkd.app.subscription.SubscriptionRepository.refresh(SubscriptionRepository.kt:741)",
                                "SubscriptionRepository.kt"
                            )
                            break@loop
                        }
                        val next = pending.next() as SubsEntry
                        entry = next
                        try {
                            // The progress is saved and state is set to 2 before fetchUpdate, so a
                            // resume can rebuild entry, pending, scope and counter.
                            source = counter
                            item = scope
                            iterator = pending
                            current = next
                            state = 2
                            fetched = SubscriptionRepository.INSTANCE.fetchUpdate(next, this)
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (exception: Exception) {
                            // A fetchUpdate that fails without suspending is handled as a failure
                            // of this entry, and the loop goes on afterwards.
                            failure = exception
                            entryScope = scope
                            step = 3
                            continue@loop
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                        entryScope = scope
                        step = 1
                        continue@loop
                    }

                    1 -> {
                        try {
                            val data = fetched as SubscriptionData?
                            if (data != null) {
                                source = counter
                                item = entryScope
                                iterator = pending
                                current = entry
                                state = 3
                                if (SubscriptionRepository.saveUpdate(data, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                                continue@loop
                            }
                            SubscriptionRepository.onNoUpdate(entry.subsItem.id)
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (exception: Exception) {
                            failure = exception
                            step = 3
                            continue@loop
                        }
                    }

                    2 -> counter.element++

                    else -> {
                        // Puts the failure into a copy of the snapshot's errors map under subsId
                        // and publishes it as LoadSuccess. Nothing is recorded when there is no
                        // snapshot.
                        val subsId = entry.subsItem.id
                        val subsState = SubscriptionRepository.subsState
                        val value = (subsState.getValue() as LoadStatus).getValue() as SubsSnapshot?
                        if (value != null) {
                            val errors = value.errors.toMutableMap()
                            errors.put(subsId, failure)
                            val updated = SubsSnapshot.copyWith(value, null, null, errors, 3)
                            subsState.l(null, LoadSuccess(updated))
                        }
                        // A failed notification does not stop the refresh.
                        try {
                            val failedId = entry.subsItem.id
                            var message = failure.message
                            // When the exception has no message, its class name is used in the
                            // notification text instead.
                            if (message == null) {
                                message = failure.javaClass.simpleName
                            }
                            AppNotifier.notify(
                                "subscription_update_failed",
                                "\u26a0\ufe0f \u8ba2\u9605\u66f4\u65b0\u5931\u8d25\uff08id=" + failedId + "\uff09\uff1a" + message.take(120),
                                1,
                                null,
                                null,
                                56
                            )
                        } catch (ignored: Throwable) {
                        }
                        val text = "Subscription update failed subsId=" + entry.subsItem.id
                        val error = failure as? SubscriptionException
                        val errorKind = error?.kind
                        // The mapping decides the log level. Kinds that map to 1 or 2 are not
                        // logged, 3 logs a warning with the kind and details, and everything else,
                        // including a non-SubscriptionException (mapped -1), logs an error with
                        // the exception.
                        val mapped = if (errorKind == null) -1 else x95.`$SwitchMap$unnamed$i95`[errorKind.ordinal]
                        if (mapped != 1 && mapped != 2) {
                            if (mapped != 3) {
                                AppLog.logError(
                                    arrayOf(text, failure),
                                    "li.gkd.app.subscription.SubscriptionRepository.refresh(SubscriptionRepository.kt:732)",
                                    "SubscriptionRepository.kt"
                                )
                            } else {
                                AppLog.logWarning(
                                    arrayOf(text + ": " + error!!.kind + " " + error.details),
                                    "li.gkd.app.subscription.SubscriptionRepository.refresh(SubscriptionRepository.kt:729)",
                                    "SubscriptionRepository.kt"
                                )
                            }
                        }
                    }
                }
                // Every step that does not continue, return or break reaches this point, which
                // moves on to the next entry with the scope of the last handled entry.
                scope = entryScope
                step = 0
            }
        } catch (throwable: Throwable) {
            SubscriptionRepository.refreshing.l(null, false)
            throw throwable
        }
        SubscriptionRepository.refreshing.l(null, false)
        return Unit
    }
}
