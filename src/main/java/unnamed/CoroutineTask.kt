/*
 * CoroutineTask runs one of several suspendable bodies, chosen by the variant fixed at
 * construction, and the label records where that body resumes after each suspension. Each body
 * runs through p: create copies the captured fields into a fresh task so every invocation has its own
 * label and slots, and invoke calls create and then p with Unit. The four Any? slots (helper, input,
 * payload, target) first hold what the constructors capture and later keep locals alive across a
 * suspension, so their meaning depends on both variant and label. Variant 8 searches subscriptions
 * and builds JSON from a DbSnapshot that a nested variant-9 task reads. The other variants serve
 * stored snapshots, start diagnostic runs, track work state, call a shell provider, run blocks
 * under a mutex or drive receive loops.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import li.gkd.db.AppDb
import kotlin.jvm.internal.Reflection

/**
 * Several coroutine bodies sharing one state machine class; [variant] picks the body
 * and [label] is the resume point inside it.
 */
class CoroutineTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current body. 0 means a fresh start. Before every suspending call,
     * each body stores the number of the code that follows, so the next p call jumps straight
     * there. Any value a body does not handle makes it throw IllegalStateException through error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Chosen once in the constructor and read by p, create and invoke to pick a body. Tags 0 to 9 have their
     * own branches in p and create. The else branches handle tag 10, which is the only other tag create
     * creates.
     */
    @JvmField
    val variant: Byte

    /**
     * Shared slot. Variant 3 keeps the DiagnosticService here, variant 5 the ShellHost and variant
     * 1 the flow. Other bodies use it to carry a block, iterator or mutator across a suspension.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Shared slot. For variants 0, 2, 4 and 10, create puts the invocation value here and the body
     * reads it at label 0. Later it carries the current scope or routing object across
     * suspensions.
     */
    @JvmField
    var input: Any? = null

    /**
     * Shared slot for the main captured value: the search text for variant 8, the node for
     * variants 0 and 10, and the block for the mutex variants. Variant 2 also parks the current
     * snapshot entry here while loading it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Shared slot. Variants 1 and 3 capture a value here at construction. Most bodies overwrite it
     * with spilled state and clear it before their final suspending call.
     */
    @JvmField
    var target: Any? = null

    /**
     * Captures everything variant 3 needs. p later reads the work from target, the service from
     * helper, the range parameters from input and the handler holder from payload.
     */
    constructor(work: CallableInfo, service: DiagnosticService, params: QueryParams, holder: ProviderHolder, completion: Continuation2?) : super(2, completion) {
        variant = 3
        target = work
        helper = service
        input = params
        payload = holder
    }

    /**
     * Variant 5. The ShellHost supplies the context and the provider set, the request is passed to
     * the call block, and the name selects the provider.
     */
    constructor(spec: ShellHost, request: ShellRequest, name: String, completion: Continuation2?) : super(2, completion) {
        variant = 5
        helper = spec
        input = request
        payload = name
    }

    /**
     * Captures nothing beyond the completion. create uses it for variants 2, 4 and 9 and then sets
     * input when the body needs the invocation value.
     */
    constructor(arity: Int, completion: Continuation2?, tag: Byte) : super(arity, completion) {
        variant = tag
    }

    /**
     * Used for the mutex-guarded variants 6 and 7. The mutex is stored in input and the block to
     * run in payload.
     */
    constructor(mutex: m73, block: ng1, completion: Continuation2?, tag: Byte) : super(2, completion) {
        variant = tag
        input = mutex
        payload = block
    }

    /**
     * Variant 1. The started value sits in target, the flow in helper and the state in payload.
     * The initial value in input is passed to the block built in the non-default branch.
     */
    constructor(started: yv4, flow: sa1, state: y25, initial: Any?, completion: Continuation2?) : super(2, completion) {
        variant = 1
        target = started
        helper = flow
        payload = state
        input = initial
    }

    /**
     * Used for variants 0, 8 and 10, where a single captured value in payload is enough.
     */
    constructor(value: Any?, completion: Continuation2?, tag: Byte) : super(2, completion) {
        variant = tag
        payload = value
    }

    /** Searches subscriptions for apps whose id or name contains the payload text and returns JSON with at most 8 apps. */
    private fun searchApps(result: Any?): Any? {
        // Used in place of any list or config collection that fails to load, so a database error
        // narrows the results instead of aborting the search.
        val fallback: List<*> = emptyList<Any?>()
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = label.toInt()
        // These locals are lateinit because on resume they are restored from the slots rather than
        // computed again.
        lateinit var items: List<*>
        lateinit var index: SubsIndex
        lateinit var query: String
        var fetchedItems: Any? = null
        var itemsFailed = false
        var snapshotResult: Any? = null
        var snapshotFailed = false
        when (resumedAt) {
            0 -> {
                CoroutineUtil.throwOnFailure(result)
                query = (payload as String).trim()
                // An empty query answers with an empty app list before the subscription state or
                // the database is touched.
                if (query.length == 0) {
                    return "{\"ok\":true,\"apps\":[]}"
                }
                // Queries over 40 characters are refused with an error JSON. For example, 41
                // characters fails here, while 40 passes on to the index check.
                if (query.length > 40) {
                    return "{\"ok\":false,\"error\":\"搜索词过长\"}"
                }
                // The search needs SubsState.loadState to be a LoadSuccess with non-null data. Any
                // other state returns the error JSON, so the search never runs on a partial index.
                val state = SubsState.loadState.value as LoadResult
                val loaded = if (state is LoadSuccess) state else null
                index = (if (loaded != null) loaded.data as SubsIndex? else null)
                    ?: return "{\"ok\":false,\"error\":\"订阅库未就绪，请稍后重试\"}"
                try {
                    val dao = DbSet.subsItemDao()
                    // query and index are saved to target and helper before the suspension,
                    // because label 1 restores them from there.
                    target = query
                    helper = index
                    label = 1
                    fetchedItems = dao.queryAll(this)
                    if (fetchedItems === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A failed item query does not end the search. itemsFailed later swaps in the
                    // fallback list.
                    itemsFailed = true
                }
            }
            // Resumed after queryAll. CoroutineUtil.throwOnFailure is applied to the result inside try, so a failure
            // delivered on resume is counted the same way as a synchronous one.
            1 -> {
                index = helper as SubsIndex
                query = target as String
                try {
                    CoroutineUtil.throwOnFailure(result)
                    fetchedItems = result
                } catch (e: Throwable) {
                    itemsFailed = true
                }
            }
            // Resumed after the snapshot load. The filtered items come back from input, so
            // filtering is not repeated.
            2 -> {
                items = input as List<*>
                index = helper as SubsIndex
                query = target as String
                try {
                    CoroutineUtil.throwOnFailure(result)
                    snapshotResult = result
                } catch (e: Throwable) {
                    snapshotFailed = true
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a fresh start or a resume at label 1 filters the items and starts the snapshot
        // load. Label 2 already has both.
        if (resumedAt != 2) {
            if (!itemsFailed) {
                try {
                    val enabledItems = ArrayList<Any?>()
                    items = enabledItems
                    for (item in fetchedItems as Iterable<*>) {
                        val subsItem = item as SubsItem
                        // Keeps only enabled items with an id of 0 or more. For example, an item
                        // with id -1 is dropped even if enabled.
                        if (subsItem.enable && subsItem.id >= 0L) {
                            enabledItems.add(item)
                        }
                    }
                } catch (e: Throwable) {
                    itemsFailed = true
                }
            }
            if (itemsFailed) {
                items = fallback
            }
            // Everything the code after the snapshot load needs is saved to the slots before label
            // becomes 2.
            try {
                target = query
                helper = index
                input = items
                label = 2
                val db: AppDb = DbSet.appDb()
                // A separate variant-9 task with no completion reads the snapshot. It is wrapped
                // in ReceiverBlockLambda and passed with the database to j04.a0, whose result is either the
                // snapshot or the suspended marker.
                val loader = CoroutineTask(2, null, 9)
                snapshotResult = j04.a0(db, ReceiverBlockLambda(loader, null, 19), this)
                if (snapshotResult === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                snapshotFailed = true
            }
        }
        var snapshot: DbSnapshot? = null
        // A failed load or a result that is not a DbSnapshot both leave snapshot null, and the two
        // config maps are then built from the fallback.
        if (!snapshotFailed) {
            try {
                snapshot = snapshotResult as DbSnapshot
            } catch (e: Throwable) {
                // a snapshot of the wrong kind counts as none
            }
        }
        var appConfigs: Iterable<*>? = snapshot?.appGroupConfigs
        if (appConfigs == null) {
            appConfigs = fallback
        }
        var globalConfigs: List<*> = fallback
        val loadedGlobalConfigs = snapshot?.globalGroupConfigs
        if (loadedGlobalConfigs != null) {
            globalConfigs = loadedGlobalConfigs
        }
        // Initial capacity is derived through iq2.P and v90.Z and is never below 16. Keys combine
        // subsId, appId and groupKey, so a later config with the same triple replaces an earlier
        // one.
        val appCapacity = iq2.P(v90.Z(appConfigs, 10))
        val appConfigMap = LinkedHashMap<Any?, Any?>(if (appCapacity < 16) 16 else appCapacity)
        for (item in appConfigs) {
            val config = item as AppGroupConfig
            appConfigMap.put(Triple(config.subsId, config.appId, config.groupKey), item)
        }
        // Same sizing rule as the app map. Global configs are keyed by subsId and groupKey only.
        val globalCapacity = iq2.P(v90.Z(globalConfigs, 10))
        val globalConfigMap = LinkedHashMap<Any?, Any?>(if (globalCapacity >= 16) globalCapacity else 16)
        val iterator = globalConfigs.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val config = item as GlobalGroupConfig
            globalConfigMap.put(Pair(config.subsId, config.groupKey), item)
        }
        val apps = ArrayList<String>()
        for (item in items) {
            val subsItem = item as SubsItem
            // Items whose id has no entry in index.subsById are skipped silently.
            val subscription = index.subsById.get(subsItem.id) as Subscription?
            if (subscription != null) {
                for (appItem in subscription.apps) {
                    val app = appItem as SubsApp
                    val appId = app.id
                    val appName = app.name
                    // An app is kept when its id, or its non-null name, contains (ignoring case) the
                    // query. An app with a null name can match only by id.
                    if (!appId.contains(query, true) && (appName == null || !appName.contains(query, true))) {
                        continue
                    }
                    // The groups array is joined with commas. The GroupsJson transform gets both
                    // config maps, the subscription and the app, so each group can be paired with
                    // its stored configs.
                    val groupsJson = app.groups.joinToString(",", transform = GroupsJson(appConfigMap, subscription, app, globalConfigMap))
                    val subsId = subscription.id
                    // Text values pass through qo4.i before being placed in the JSON, while the
                    // numeric subsId is inserted as is. A null app name falls back to the app id.
                    val subsName = qo4.i(subscription.name)
                    val quotedAppId = qo4.i(appId)
                    val quotedAppName = qo4.i(appName ?: appId)
                    apps.add("{\"subsId\":" + subsId + ",\"subsName\":" + subsName + ",\"appId\":" + quotedAppId + ",\"appName\":" + quotedAppName + ",\"groups\":[" + groupsJson + "]}")
                    // The result is capped at 8 apps. For example, with 10 matches the 8th one
                    // returns at once, and the last 2 in iteration order are never built.
                    if (apps.size < 8) {
                        continue
                    }
                    return "{\"ok\":true,\"apps\":[" + apps.joinToString(",") + "]}"
                }
            }
        }
        // Reached only when fewer than 8 apps matched, including none.
        return "{\"ok\":true,\"apps\":[" + apps.joinToString(",") + "]}"
    }

    /** Reads the subscription items and the four config tables into a [DbSnapshot]. */
    private fun loadDbSnapshot(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = label.toInt()
        // Each list is restored from a slot on resume, so each one can be read only after the
        // stage that fills it.
        lateinit var subsItems: List<*>
        lateinit var configs: List<*>
        lateinit var globalConfigs: List<*>
        lateinit var appConfigs: List<*>
        var fetched: Any?
        when (resumedAt) {
            0 -> {
                CoroutineUtil.throwOnFailure(result)
                val dao = DbSet.appDb().subsItemDao()
                label = 1
                fetched = dao.queryAll(this)
                if (fetched === suspended) {
                    return suspended
                }
            }
            1 -> {
                CoroutineUtil.throwOnFailure(result)
                fetched = result
            }
            2 -> {
                subsItems = target as List<*>
                CoroutineUtil.throwOnFailure(result)
                fetched = result
            }
            3 -> {
                configs = helper as List<*>
                subsItems = target as List<*>
                CoroutineUtil.throwOnFailure(result)
                fetched = result
            }
            4 -> {
                globalConfigs = input as List<*>
                configs = helper as List<*>
                subsItems = target as List<*>
                CoroutineUtil.throwOnFailure(result)
                fetched = result
            }
            5 -> {
                appConfigs = payload as List<*>
                globalConfigs = input as List<*>
                configs = helper as List<*>
                subsItems = target as List<*>
                CoroutineUtil.throwOnFailure(result)
                fetched = result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Stages form a cascade on resumedAt. A resume at label k skips every stage before k and
        // runs the rest in order. For example, resuming at 3 stores globalConfigs, then reads app
        // group configs (label 4) and finally extra configs (label 5).
        if (resumedAt <= 1) {
            subsItems = fetched as List<*>
            val dao = DbSet.appDb().configDao()
            // Every stage saves all lists read so far before suspending, because the next resume
            // restores them only from the slots.
            target = subsItems
            label = 2
            // Each table read passes a different n block and the dao's db to ns2.F. A suspended
            // result returns with label already moved on.
            fetched = ns2.F(this, n(2, null, 11), dao.db, true, false)
            if (fetched === suspended) {
                return suspended
            }
        }
        if (resumedAt <= 2) {
            configs = fetched as List<*>
            val dao = DbSet.appDb().globalGroupConfigDao()
            target = subsItems
            helper = configs
            label = 3
            fetched = ns2.F(this, n(2, null, 13), dao.db, true, false)
            if (fetched === suspended) {
                return suspended
            }
        }
        if (resumedAt <= 3) {
            globalConfigs = fetched as List<*>
            val dao = DbSet.appDb().appGroupConfigDao()
            target = subsItems
            helper = configs
            input = globalConfigs
            label = 4
            fetched = ns2.F(this, n(2, null, 12), dao.db, true, false)
            if (fetched === suspended) {
                return suspended
            }
        }
        if (resumedAt <= 4) {
            appConfigs = fetched as List<*>
            val dao = DbSet.appDb().extraConfigDao()
            target = subsItems
            helper = configs
            input = globalConfigs
            payload = appConfigs
            label = 5
            fetched = ns2.F(this, n(2, null, 14), dao.db, true, false)
            if (fetched === suspended) {
                return suspended
            }
        }
        // After the last read the five lists go into DbSnapshot in read order, with extra configs
        // last.
        val extraConfigs = fetched as List<*>
        return DbSnapshot(subsItems, configs, globalConfigs, appConfigs, extraConfigs)
    }

    /**
     * The value is cast to the type the variant expects: zg4 for 2 and 4, xi3 for 9 and CoroutineScope for
     * all others. A fresh task from create then runs from label 0 with Unit as its result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            2, 4 -> (create(completion as Continuation2, value as zg4) as CoroutineTask).p(unit)
            9 -> (create(completion as Continuation2, value as xi3) as CoroutineTask).p(unit)
            else -> (create(completion as Continuation2, value as CoroutineScope) as CoroutineTask).p(unit)
        }
    }

    /**
     * Builds a new task of the same variant, copying captured slots across so this instance's
     * label and slots stay untouched. Variants 0, 2, 4 and 10 keep the invocation value in input.
     * Every other variant ignores it.
     */
    override fun create(completion: Continuation2, value: Any?): Continuation2 {
        when (variant.toInt()) {
            0 -> {
                val task = CoroutineTask(payload as jp4, completion, 0)
                task.input = value
                return task
            }
            1 -> return CoroutineTask(target as yv4, helper as sa1, payload as y25, input, completion)
            2 -> {
                val task = CoroutineTask(2, completion, 2)
                task.input = value
                return task
            }
            3 -> return CoroutineTask(target as CallableInfo, helper as DiagnosticService, input as QueryParams, payload as ProviderHolder, completion)
            4 -> {
                val task = CoroutineTask(2, completion, 4)
                task.input = value
                return task
            }
            5 -> return CoroutineTask(helper as ShellHost, input as ShellRequest, payload as String, completion)
            6 -> return CoroutineTask(input as m73, payload as cg1, completion, 6)
            7 -> return CoroutineTask(input as o73, payload as dj, completion, 7)
            8 -> return CoroutineTask(payload as String, completion, 8)
            9 -> return CoroutineTask(2, completion, 9)
            else -> {
                val task = CoroutineTask(payload as kh5, completion, 10)
                task.input = value
                return task
            }
        }
    }

    /**
     * p dispatches on variant. Each branch first restores its locals from the slots according to
     * label and then continues its own loop or sequence.
     */
    override fun p(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val unit = Unit
                val node = payload as jp4
                val suspended = COROUTINE_SUSPENDED
                var scope: CoroutineScope? = null
                var eventRef: Ref.ObjectRef<Any?>? = null
                var loopScope: CoroutineScope? = null
                var startedRef: Ref.ObjectRef<Any?>? = null
                var dragRef: Ref.ObjectRef<Any?>? = null
                var cancelledScope: CoroutineScope? = null
                var received: Any? = null
                // step picks where the loop below continues: 0 receives the next event, 1 runs the
                // drag block, 2 calls I0 after a cancellation, 3 restarts, 4 inspects the drag
                // result and 5 handles a received event.
                var step = 0
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtil.throwOnFailure(result)
                        scope = input as CoroutineScope
                        step = 0
                    }
                    1 -> {
                        eventRef = helper as Ref.ObjectRef<Any?>
                        startedRef = target as Ref.ObjectRef<Any?>
                        loopScope = input as CoroutineScope
                        CoroutineUtil.throwOnFailure(result)
                        received = result
                        step = 5
                    }
                    2 -> {
                        dragRef = target as Ref.ObjectRef<Any?>
                        loopScope = input as CoroutineScope
                        CoroutineUtil.throwOnFailure(result)
                        step = 1
                    }
                    // Resuming the drag block can deliver a CancellationException. It is routed to
                    // step 2 so node.I0 still runs before the loop restarts.
                    3 -> {
                        dragRef = target as Ref.ObjectRef<Any?>
                        val savedScope = input as CoroutineScope
                        try {
                            CoroutineUtil.throwOnFailure(result)
                            scope = savedScope
                            step = 4
                        } catch (e: CancellationException) {
                            cancelledScope = savedScope
                            step = 2
                        }
                    }
                    // Labels 4 and 5 follow K0 or I0 and both return to step 3. A cancellation
                    // there also goes through step 2.
                    4, 5 -> {
                        cancelledScope = input as CoroutineScope
                        try {
                            CoroutineUtil.throwOnFailure(result)
                            step = 3
                        } catch (e: CancellationException) {
                            step = 2
                        }
                    }
                    6 -> {
                        cancelledScope = input as CoroutineScope
                        CoroutineUtil.throwOnFailure(result)
                        step = 3
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val event: gw0?
                    when (step) {
                        0 -> {
                            // The loop ends with Unit once ce3.F rejects the scope. This is the
                            // only normal exit of this body.
                            if (!ce3.F(scope!!)) {
                                return unit
                            }
                            // One Ref.ObjectRef serves as both eventRef and startedRef. The event written
                            // into it is therefore the value tested for ew0 below.
                            val ref = Ref.ObjectRef<Any?>()
                            eventRef = ref
                            val channel = node.G
                            if (channel != null) {
                                input = scope
                                target = ref
                                helper = ref
                                label = 1
                                received = channel.H(this)
                                if (received === suspended) {
                                    return suspended
                                }
                                loopScope = scope
                                startedRef = ref
                                step = 5
                                continue
                            }
                            // With no channel node.G, the event is null. Null is never ew0, so the
                            // loop goes back to step 0.
                            event = null
                            loopScope = scope
                            startedRef = ref
                        }
                        1 -> {
                            try {
                                // The p8 block runs through node.d0.g under e73.UserInput.
                                // Afterwards step 4 reads whatever dragRef.element holds.
                                val dragBlock = p8(dragRef, node, null, 3)
                                input = loopScope
                                target = dragRef
                                label = 3
                                val mutator = node.d0
                                if (mutator.g(e73.UserInput, CapturedBlockLambda(dragBlock, mutator, null, 5), this) === suspended) {
                                    return suspended
                                }
                                scope = loopScope
                                step = 4
                            } catch (e: CancellationException) {
                                cancelledScope = loopScope
                                step = 2
                            }
                            continue
                        }
                        // A cancellation clears target and awaits node.I0 at label 6 before
                        // looping again. The exception itself is not rethrown.
                        2 -> {
                            input = cancelledScope
                            target = null
                            label = 6
                            if (node.I0(this) === suspended) {
                                return suspended
                            }
                            step = 3
                            continue
                        }
                        3 -> {
                            scope = cancelledScope
                            step = 0
                            continue
                        }
                        4 -> {
                            try {
                                // fw0 is handed to node.K0, and cw0 triggers node.I0. Any other
                                // value returns straight to step 0 without a call.
                                val dragEvent = dragRef!!.element
                                if (dragEvent is fw0) {
                                    input = scope
                                    target = null
                                    label = 4
                                    if (node.K0(dragEvent, this) === suspended) {
                                        return suspended
                                    }
                                } else if (dragEvent is cw0) {
                                    input = scope
                                    target = null
                                    label = 5
                                    if (node.I0(this) === suspended) {
                                        return suspended
                                    }
                                }
                                step = 0
                            } catch (e: CancellationException) {
                                cancelledScope = scope
                                step = 2
                            }
                            continue
                        }
                        else -> event = received as gw0?
                    }
                    // Only an ew0 event leads to J0 and the drag phase. Any other value, null
                    // included, restarts at step 0.
                    eventRef!!.element = event
                    val started = startedRef!!.element
                    if (started !is ew0) {
                        scope = loopScope
                        step = 0
                        continue
                    }
                    input = loopScope
                    target = startedRef
                    helper = null
                    label = 2
                    if (node.J0(started, this) === suspended) {
                        return suspended
                    }
                    // The same Ref.ObjectRef then becomes dragRef, so the drag block and step 4 work on the
                    // ref that held the starting event.
                    dragRef = startedRef
                    step = 1
                }
            }
            1 -> {
                val flow = helper as sa1
                val state = payload as y25
                val suspended = COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtil.throwOnFailure(result)
                        val started = target as yv4
                        // xv4.a calls flow.a at once. Any value other than xv4.a and xv4.b turns
                        // started.a(state.i()) into commands and runs a p8 block over them with
                        // ig5.s. xv4.b first awaits gk.s on state.i() with the wb1 predicate and
                        // then falls through to flow.a at label 3.
                        if (started === xv4.a) {
                            label = 1
                            if (flow.a(state, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        if (started !== xv4.b) {
                            val commands = j04.q(started.a(state.i()))
                            val block = p8(flow, state, input, null, 5)
                            label = 4
                            if (ig5.s(commands, block, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        val counts = state.i()
                        val predicate = wb1(2, null)
                        label = 2
                        if (gk.s(counts, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        CoroutineUtil.throwOnFailure(result)
                        return Unit
                    }
                    // Resumed after the gk.s wait. It falls out of the when to the flow.a call
                    // shared with the xv4.b path.
                    2 -> CoroutineUtil.throwOnFailure(result)
                    3, 4 -> {
                        CoroutineUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 3
                if (flow.a(state, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            2 -> {
                val routing = input as zg4?
                val suspended = COROUTINE_SUSPENDED
                val collected: ArrayList<SnapshotData>
                val iterator: Iterator<*>
                var entry: SnapshotEntry? = null
                var loaded: Any? = null
                var ioError: IOException? = null
                var invalidError: rt4? = null
                var step = 0
                // Labels 0 and 1 both reach the point where the entry list is known. Label 0
                // fetches it through gk.r over a wa1 flow, and label 1 takes it from the resume
                // result.
                when (label.toInt()) {
                    0, 1 -> {
                        val fetched: Any?
                        if (label.toInt() == 0) {
                            CoroutineUtil.throwOnFailure(result)
                            val listBlock = SnapshotListLambda(2, null, 0)
                            val snapshotsFlow = wa1(listBlock, 6)
                            input = routing
                            label = 1
                            fetched = gk.r(snapshotsFlow, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } else {
                            CoroutineUtil.throwOnFailure(result)
                            fetched = result
                        }
                        collected = ArrayList()
                        iterator = (fetched as Iterable<*>).iterator()
                        step = 0
                    }
                    // Resumed after loading one snapshot. The list, the iterator and the current
                    // entry come back from the slots, and load errors are mapped to the same steps
                    // as synchronous ones.
                    2 -> {
                        entry = payload as SnapshotEntry
                        iterator = helper as Iterator<*>
                        collected = target as ArrayList<SnapshotData>
                        try {
                            CoroutineUtil.throwOnFailure(result)
                            loaded = result
                            step = 3
                        } catch (e: IOException) {
                            ioError = e
                            step = 1
                        } catch (e: rt4) {
                            invalidError = e
                            step = 2
                        }
                    }
                    3 -> {
                        CoroutineUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val snapshot: SnapshotData?
                    when (step) {
                        0 -> {
                            if (iterator.hasNext()) {
                                // Before each load the routing, list, iterator and entry are
                                // saved. A later resume at label 2 then continues with the next
                                // entry.
                                val current = iterator.next() as SnapshotEntry
                                entry = current
                                try {
                                    val id = current.id
                                    input = routing
                                    target = collected
                                    helper = iterator
                                    payload = current
                                    label = 2
                                    loaded = SnapshotStore.load(SnapshotReadLambda(id, null), this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                } catch (e: IOException) {
                                    ioError = e
                                    step = 1
                                } catch (e: rt4) {
                                    invalidError = e
                                    step = 2
                                }
                                continue
                            }
                            // When the entries run out, the collected list is sent through
                            // routing.a.i with type information for a list of SnapshotData.
                            val call = routing!!.a
                            val listType = ClassReflection.factory.b(List::class.java)
                            var elementType: e92? = null
                            // If building the element type throws, elementType stays null and dk5
                            // still receives the raw List type.
                            try {
                                val itemType = Reflection.typeOf(SnapshotData::class.java)
                                elementType = Reflection.typeOf(List::class.java, ns2.D(itemType))
                            } catch (e: Throwable) {
                                // the response is sent without full type arguments
                            }
                            val typeInfo = dk5(listType, false, elementType)
                            // The slots are cleared before the last suspension, so the finished
                            // task no longer holds the list or the iterator.
                            input = null
                            target = null
                            helper = null
                            payload = null
                            label = 3
                            if (call.i(collected, typeInfo, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        1 -> {
                            // The log entry names the entry id and carries the exception. snapshot
                            // becomes null so nothing is added for this entry.
                            LogSink.log(
                                arrayOf<Any?>("Cannot read snapshot " + entry!!.id, ioError),
                                "li.gkd.app.network.inspection.configureInspectionServer(InspectionServer.kt:103)",
                                "InspectionServer.kt"
                            )
                            snapshot = null
                        }
                        2 -> {
                            LogSink.log(
                                arrayOf<Any?>("Invalid snapshot " + entry!!.id, invalidError),
                                "li.gkd.app.network.inspection.configureInspectionServer(InspectionServer.kt:106)",
                                "InspectionServer.kt"
                            )
                            snapshot = null
                        }
                        else -> snapshot = loaded as SnapshotData?
                    }
                    // A load that returns null is also skipped. collected holds only non-null
                    // snapshots, in the order of the entry list.
                    if (snapshot != null) {
                        collected.add(snapshot)
                    }
                    step = 0
                }
            }
            3 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumedAt = label.toInt()
                // Variant 3 has three points: 0 starts the work, 1 follows prepare and 2 follows
                // the handler call. Any other label is rejected.
                if (resumedAt != 0 && resumedAt != 1 && resumedAt != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (resumedAt == 0) {
                    CoroutineUtil.throwOnFailure(result)
                }
                try {
                    if (resumedAt == 0) {
                        val work = target as CallableInfo
                        label = 1
                        if (work.prepare(this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtil.throwOnFailure(result)
                    }
                    // A resume at label 2 skips the recording and the handler and goes straight to
                    // marking the work completed.
                    if (resumedAt != 2) {
                        // The query_started event is recorded only while the recorder is enabled,
                        // with the work's id and kind and the range from the query params.
                        if ((helper as DiagnosticService).recorder.enabled) {
                            val recorder = (helper as DiagnosticService).recorder
                            val work = target as CallableInfo
                            val params = input as QueryParams
                            recorder.record(
                                work.id,
                                WorkPhase.Query,
                                "query_started",
                                kind = work.kind,
                                rangeStart = params.rangeStart,
                                rangeEnd = params.rangeEnd
                            )
                        }
                        val handler = (payload as ProviderHolder).handler
                        val work = target as CallableInfo
                        // The handler call is the last suspending step. Its result is not used,
                        // only its completion.
                        label = 2
                        if (handler.invoke(work, this) === suspended) {
                            return suspended
                        }
                    }
                    (target as CallableInfo).updateState(WorkPhase.Completed, "work_completed")
                    return unit
                } catch (e: CancellationException) {
                    val work = target as CallableInfo
                    val message = e.message
                    work.updateState(WorkPhase.Cancelled, message ?: "cancelled")
                    throw e
                } catch (e: Exception) {
                    (target as CallableInfo).updateState(WorkPhase.Failed, e.toString())
                    (helper as DiagnosticService).errorSink.report(e)
                    return unit
                }
            }
            4 -> {
                val routing = input as zg4?
                val suspended = COROUTINE_SUSPENDED
                val call: yg4
                val sessionId: String
                val received: Any?
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtil.throwOnFailure(result)
                        call = routing!!.a
                        // The request needs a non-null "id" value from call.r. Without one, the body throws
                        // IllegalArgumentException, as requireNotNull does.
                        sessionId = call.r.p("id") ?: run {
                            throw IllegalArgumentException("Required value was null.")
                            return null
                        }
                        val requestCall = routing.a
                        val requestType = ClassReflection.factory.b(MatchDebugRequest::class.java)
                        var requestKType: e92? = null
                        try {
                            requestKType = Reflection.typeOf(MatchDebugRequest::class.java)
                        } catch (e: Throwable) {
                            // the request is read without full type information
                        }
                        val typeInfo = dk5(requestType, false, requestKType)
                        input = null
                        // The call and session id are saved before receiving the body, because
                        // label 1 restores them to continue.
                        target = call
                        helper = DiagnosticRuns
                        payload = sessionId
                        label = 1
                        received = sm.T(requestCall.m, typeInfo, this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        sessionId = payload as String
                        call = target as yg4
                        CoroutineUtil.throwOnFailure(result)
                        received = result
                    }
                    2 -> {
                        CoroutineUtil.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val request = received as MatchDebugRequest
                val service = DiagnosticServiceLocator.service()
                // Under the service lock the current session must exist, match the path id and be
                // active, or an IllegalStateException leaves p. The run scope is built from the
                // service scope's context combined with its job, which must be non-null.
                val runScope: ci0 = synchronized(service.lock) {
                    val session = service.recorder.session.value as MatchDiagnosticState?
                    if (session == null || session.id != sessionId || !session.active) {
                        throw IllegalStateException("Diagnostic session is unavailable")
                    }
                    val context: CoroutineContext = service.scope.m
                    val job = service.job ?: throw IllegalStateException("Required value was null.")
                    ce3.b(context.plus(job))
                }
                // All checks and changes to DiagnosticRuns happen under its lock, so the reuse
                // test, the limit and the insert form one step.
                val diagnosticRun: MatchDebugRunState = synchronized(DiagnosticRuns.lock) {
                    val requestId = request.requestId
                    // The whole requestId must match: 1 to 64 letters, digits or hyphens. For
                    // example, "run-42" passes, while "run_42" or an empty id fails.
                    val pattern = Pattern.compile("[A-Za-z0-9-]{1,64}")
                    if (!pattern.matcher(requestId).matches()) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    // Payloads over 1000000 characters are refused. Exactly 1000000 is still
                    // allowed.
                    if (request.payload.length > 1000000) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    // A new session id resets the stored runs, but only when no jobs remain.
                    // Otherwise the request fails until they are gone.
                    if (DiagnosticRuns.sessionId != sessionId) {
                        if (!DiagnosticRuns.jobs.isEmpty()) {
                            throw IllegalStateException("Previous diagnostic input is still stopping")
                        }
                        DiagnosticRuns.sessionId = sessionId
                        DiagnosticRuns.runs.clear()
                    }
                    val runs = DiagnosticRuns.runs
                    val existing = runs.get(request.requestId) as MatchDebugRunState?
                    if (existing != null) {
                        val json = t22.d
                        val previous = existing.request
                        if (!json.c(MatchDebugRequest.serializer(), previous).equals(json.c(MatchDebugRequest.serializer(), request))) {
                            throw IllegalArgumentException("Request ID already has a different payload")
                        }
                        existing
                    } else {
                        // New runs are refused once 100 are stored for the session. A repeated
                        // requestId skips this limit because it returns the existing run above.
                        if (runs.size >= 100) {
                            throw IllegalStateException("Diagnostic run limit reached")
                        }
                        val created = MatchDebugRunState(request, MatchPhase.Running)
                        DiagnosticRuns.storeRun(sessionId, created)
                        // The job is created with jj0.LAZY, so it is stored in jobs and given qr2
                        // through O before start lets it run.
                        val job = m63.C(runScope, null, jj0.LAZY, p8(request, sessionId, null, 10), 1)
                        DiagnosticRuns.jobs.put(request.requestId, job)
                        job.O(qr2(request, sessionId))
                        job.start()
                        // The response returns the run as read back from runs through getValue, not
                        // the local created object.
                        runs.getValue(request.requestId)
                    }
                }
                val responseType = ClassReflection.factory.b(MatchDebugRunState::class.java)
                var responseKType: e92? = null
                try {
                    responseKType = Reflection.typeOf(MatchDebugRunState::class.java)
                } catch (e: Throwable) {
                    // the response is sent without full type information
                }
                val typeInfo = dk5(responseType, false, responseKType)
                input = null
                target = null
                helper = null
                payload = null
                label = 2
                // The run is sent through call.i at label 2, and both outcomes of that call end
                // this body.
                if (call.i(diagnosticRun, typeInfo, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            5 -> {
                val spec = helper as ShellHost
                val context = spec.context as Context
                val providerSet = spec.providerSet as ShellProviderSet
                val suspended = COROUTINE_SUSPENDED
                val provider: ShellProvider
                val status: Any?
                when (label.toInt()) {
                    0 -> {
                        CoroutineUtil.throwOnFailure(result)
                        val providers = providerSet.providers
                        val name = payload as String
                        // The first matching provider is used. When none is found, the body
                        // returns null before any status query.
                        var found: ShellProvider? = null
                        for (candidate in providers) {
                            val current = candidate as ShellProvider
                            if (current.name == name) {
                                found = current
                                break
                            }
                        }
                        provider = found ?: return null
                        // The provider is kept in target, because label 1 restores it after
                        // its queryStatus.
                        target = provider
                        label = 1
                        status = provider.queryStatus(this)
                        if (status === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        provider = target as ShellProvider
                        CoroutineUtil.throwOnFailure(result)
                        status = result
                    }
                    // Label 2 follows the xp4.m call. Its result is returned as is, so the caller
                    // receives whatever the t7 block produced.
                    2 -> {
                        CoroutineUtil.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val shellStatus = status as ShellStatus
                // A provider that is not available, or not granted, yields null without running
                // the request.
                if (!shellStatus.available || !shellStatus.granted) {
                    return null
                }
                val request = input as ShellRequest
                target = null
                label = 2
                // The request, provider and context go into a t7 block, which xp4.m runs with a
                // 15000 millisecond duration from yy1.o0. Its result, or the suspended marker, is
                // returned directly.
                return xp4.m(yy1.o0(15000L, jx0.MILLISECONDS), this, t7(request, provider, context, null, 14))
            }
            // Runs the block only while holding the mutex, which is acquired by c at label 1 and
            // released by b. Every exit path releases it: a throw from the block, a failure
            // delivered on resume, and normal completion.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val mutex: m73
                var outcome: Any? = null
                when (label.toInt()) {
                    0, 1 -> {
                        val block: cg1
                        if (label.toInt() == 0) {
                            CoroutineUtil.throwOnFailure(result)
                            mutex = input as m73
                            block = payload as cg1
                            target = mutex
                            helper = block
                            label = 1
                            if (mutex.c(this, null) === suspended) {
                                return suspended
                            }
                        } else {
                            block = helper as cg1
                            mutex = target as m73
                            CoroutineUtil.throwOnFailure(result)
                        }
                        // target keeps the mutex during the block, so label 2 can still release it
                        // after a resume.
                        try {
                            target = mutex
                            helper = null
                            label = 2
                            outcome = block.G(this)
                        } catch (e: Throwable) {
                            mutex.b(null)
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        mutex = target as m73
                        try {
                            CoroutineUtil.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            mutex.b(null)
                            throw e
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The mutex is released only after the block's outcome is known, and that outcome
                // becomes the result of this body.
                mutex.b(null)
                return outcome
            }
            // Same locking pattern as variant 6, using an o73 lock. The dj block is wrapped by ReceiverBlockLambda
            // and run through ce3.p, and this body always ends with Unit rather than the block's
            // value.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val mutex: m73
                when (label.toInt()) {
                    0, 1 -> {
                        val lockedMutex: o73
                        val block: dj
                        if (label.toInt() == 0) {
                            CoroutineUtil.throwOnFailure(result)
                            lockedMutex = input as o73
                            block = payload as dj
                            target = lockedMutex
                            helper = block
                            label = 1
                            if (lockedMutex.c(this, null) === suspended) {
                                return suspended
                            }
                        } else {
                            block = helper as dj
                            lockedMutex = target as o73
                            CoroutineUtil.throwOnFailure(result)
                        }
                        val scoped: Any?
                        try {
                            val scopedBlock = ReceiverBlockLambda(block, null, 14)
                            target = lockedMutex
                            helper = null
                            label = 2
                            // If ce3.p throws synchronously, the lock is released before
                            // rethrowing. A suspended result keeps it held until label 2 resumes.
                            scoped = ce3.p(this, scopedBlock)
                        } catch (e: Throwable) {
                            lockedMutex.b(null)
                            throw e
                        }
                        if (scoped === suspended) {
                            return suspended
                        }
                        mutex = lockedMutex
                    }
                    2 -> {
                        mutex = target as o73
                        try {
                            CoroutineUtil.throwOnFailure(result)
                        } catch (e: Throwable) {
                            mutex.b(null)
                            throw e
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                mutex.b(null)
                return Unit
            }
            8 -> return searchApps(result)
            9 -> return loadDbSnapshot(result)
            else -> {
                // Receive loop for node kh5. While ig5.N accepts the scope's d(), it receives an
                // item from node.f and passes it with node.a to node.c, then repeats.
                val node = payload as kh5
                val suspended = COROUTINE_SUSPENDED
                var scope: CoroutineScope? = null
                var loopScope: CoroutineScope? = null
                var mutator: pp4? = null
                var owner: kh5? = null
                var received: Any? = null
                var step = 0
                val resumedAt = label.toInt()
                when (resumedAt) {
                    0 -> {
                        CoroutineUtil.throwOnFailure(result)
                        scope = input as CoroutineScope
                        step = 0
                    }
                    // Resumed after a receive. The mutator and owner come back from helper and
                    // target, and step 1 hands the item to owner.c.
                    1 -> {
                        mutator = helper as pp4
                        owner = target as kh5
                        loopScope = input as CoroutineScope
                        step = 1
                    }
                    // Resumed after owner.c. The body only checks the result and goes back to the
                    // loop condition.
                    2 -> {
                        scope = input as CoroutineScope
                        step = 0
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The try covers both resume results and the whole loop, so node.g is cleared
                // whether the loop ends normally or by an exception.
                try {
                    if (resumedAt == 1) {
                        CoroutineUtil.throwOnFailure(result)
                        received = result
                    } else if (resumedAt == 2) {
                        CoroutineUtil.throwOnFailure(result)
                    }
                    while (true) {
                        if (step != 0) {
                            val item = received as ih5
                            input = loopScope
                            target = null
                            helper = null
                            label = 2
                            if (owner!!.c(mutator, item, this) === suspended) {
                                return suspended
                            }
                            scope = loopScope
                            step = 0
                        } else {
                            if (!ig5.N(scope!!.coroutineContext)) {
                                break
                            }
                            // node.a is read again before each receive, and that value is the one
                            // later given to c with the received item.
                            mutator = node.a
                            val channel = node.f
                            input = scope
                            target = node
                            helper = mutator
                            label = 1
                            received = channel.H(this)
                            if (received === suspended) {
                                return suspended
                            }
                            loopScope = scope
                            owner = node
                            step = 1
                        }
                    }
                } catch (e: Throwable) {
                    // node.g is cleared before the exception is rethrown, matching what a normal
                    // exit does below.
                    node.g = null
                    throw e
                }
                node.g = null
                return Unit
            }
        }
    }
}
