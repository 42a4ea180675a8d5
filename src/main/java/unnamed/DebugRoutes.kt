/*
 * The debug server's route handlers, as SwitchFunction's kind 8 and ActionTask's kind 6 register
 * them: suspend lambdas of the routing context (and their continuation) told apart by kind, each
 * answering JSON through the server's ContentNegotiation.
 * RouteHandler: 0 the app and activity in the foreground (TopActivity); 1 the manifest's
 * accessibility services, the one the system enables for the app and the one running; 2 what the
 * privileged helper and the accessibility service can do now; 3 health; 5 readiness (the service
 * connected, the subscriptions and the rules' state loaded); 6 the app's version and build; 7 the
 * installed apps the app read; 11 to 13 list, read and cancel a session's runs. Kind 4 is handed a
 * new diagnostic session: the diagnostics service records it, and the accessibility service's rule
 * events go into it. LazyRouteHandler 0: the matching benchmark, the foreground app's rules queried
 * on the active window with the node cache bypassed (the root re-read) and used, a sample each.
 * RouteAction, over the diagnostics service: 0 a session's events, 1 stop it, 2 export it
 * (MatchDiagnosticCapture), 3 its events as a stream (a JSON line each, until it stops), 4 the
 * matching policy, 5 the engine's state, 6 the session. RouteCallback: 8 starts a session (first is
 * handler 4, second the debug server's onSessionStarted), 9 sets the policy. A session id that is
 * not the current session's is refused as CoroutineTask's kind 4 refuses it.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import io.ktor.http.ContentType
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.RoutingContext
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

open class RouteHandler(arity: Int, completion: Any?, @JvmField val kind: Byte) : HeaderSink {
    override fun invoke(call: Any?, continuation: Any?): Any? = callSuspend(continuation) { handle(call) }

    open suspend fun handle(argument: Any?): Any? {
        if (kind.toInt() == 4) {
            val service = DiagnosticServiceLocator.service()
            synchronized(service.lock) {
                service.recorder.events.clear()
                service.pending.clear()
                service.recorder.session.value = argument as MatchDiagnosticState
                service.recorder.enabled = true
            }
            return Unit
        }
        val call = (argument as RoutingContext).call
        val connected = ServiceRegistry.currentService()
        when (kind.toInt()) {
            0 -> TopActivity.current().let { call.respond(buildJsonObject { put("appId", it.appId); put("activityId", it.activityId) }) }
            1 -> {
                val app = AppHolder.get()
                val services = app.packageManager.queryIntentServices(Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.packageName), 0)
                call.respond(buildJsonObject {
                    putJsonArray("services") { services.forEach { add(it.serviceInfo.name) } }
                    put("preferred", ServiceRegistry.enabledServiceName())
                    put("running", connected?.javaClass?.name)
                })
            }
            2 -> call.respond(buildJsonObject {
                put("privileged", DispatcherHolder2.current.value != null)
                put("accessibility", connected != null)
                put("gestures", connected != null)
                put("screenshot", connected != null && Build.VERSION.SDK_INT >= 30)
            })
            3 -> call.respond(buildJsonObject { put("status", "ok") })
            5 -> {
                val subscriptions = SubscriptionRepository.subsState.value is Loaded
                val rules = AppContainer.instance.ruleState().value is Loaded
                call.respond(buildJsonObject {
                    put("ready", connected != null && subscriptions && rules)
                    put("serviceConnected", connected != null)
                    put("subscriptionsLoaded", subscriptions)
                    put("rulesLoaded", rules)
                })
            }
            6 -> AppInfo.get().let {
                call.respond(buildJsonObject {
                    put("appId", it.id)
                    put("versionName", it.versionName)
                    put("versionCode", it.versionCode)
                    put("debuggable", AppHolder.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                })
            }
            7 -> call.respond(buildJsonArray {
                AppInfoRepository.snapshot()?.visible?.forEach {
                    addJsonObject { put("appId", it.id); put("versionName", it.versionName); put("versionCode", it.versionCode); put("system", it.isSystem) }
                }
            })
            11 -> call.respond(DiagnosticRuns.list(session(call).id))
            12 -> call.respond(run(call))
            13 -> {
                val runId = run(call).request.requestId
                synchronized(DiagnosticRuns.lock) { DiagnosticRuns.jobs[runId] }?.cancelAndJoin()
                call.respond(run(call))
            }
        }
        return Unit
    }
}

/** The current session when the call names it. */
internal fun session(call: ApplicationCall): MatchDiagnosticState =
    DiagnosticServiceLocator.service().recorder.session.value?.takeIf { it.id == call.parameters["id"] }
        ?: throw IllegalStateException("Diagnostic session is unavailable")

/** The run the call names, of the session it names. */
private fun run(call: ApplicationCall): MatchDebugRunState =
    DiagnosticRuns.list(session(call).id).first { it.request.requestId == call.parameters["runId"] }

class LazyRouteHandler(arity: Int, completion: Any?, kind: Byte) : RouteHandler(arity, completion, kind) {
    override suspend fun handle(argument: Any?): Any? {
        val root = ServiceRegistry.currentService()?.rootInActiveWindow
        val snapshot = SubscriptionRepository.snapshot()
        val rules = if (snapshot == null) emptyList() else RuleRunner.rulesFor(snapshot, TopActivity.current().appId)
        (argument as RoutingContext).call.respond(if (root == null) emptyList() else BenchmarkCacheType.values().map { cache ->
            val measurements = List(20) {
                val start = System.nanoTime()
                if (cache == BenchmarkCacheType.Disabled) root.refresh()
                for (rule in rules) rule.query(root, ResultExt())
                System.nanoTime() - start
            }.sorted()
            AndroidBenchmarkSample(31, cache, "rules", measurements[10], measurements[18], measurements)
        })
        return Unit
    }
}

class RouteAction(@JvmField val service: DiagnosticService?, completion: Any?, kind: Byte) : RouteHandler(2, completion, kind) {
    override suspend fun handle(argument: Any?): Any? {
        val call = (argument as RoutingContext).call
        val service = service!!
        val recorder = service.recorder
        when (kind.toInt()) {
            4 -> call.respond(service.policy)
            5 -> call.respond(buildJsonObject {
                put("connected", ServiceRegistry.currentService() != null)
                put("appId", TopActivity.current().appId)
                put("recording", recorder.enabled)
                put("runningRuns", synchronized(DiagnosticRuns.lock) { DiagnosticRuns.jobs.size })
            })
            0 -> {
                session(call)
                call.respond(recorder.events.toList())
            }
            1 -> {
                val stopped = synchronized(service.lock) {
                    val current = session(call)
                    val now = System.currentTimeMillis()
                    recorder.enabled = false
                    (if (current.active) current.copy(active = false, stoppedAt = now, durationMillis = now - current.startedAt) else current)
                        .also { recorder.session.value = it }
                }
                call.respond(stopped)
            }
            2 -> {
                val session = session(call)
                val app = AppInfo.get()
                call.respond(MatchDiagnosticCapture(session, recorder.events.toList(), emptyList(), 0, emptyList(), runs = DiagnosticRuns.list(session.id),
                    appId = app.id, appVersion = app.versionName, platform = "Android " + Build.VERSION.RELEASE))
            }
            3 -> {
                val id = session(call).id
                call.respondTextWriter(ContentType.parse("application/x-ndjson")) {
                    var sent = 0
                    while (true) {
                        val open = recorder.session.value.let { it != null && it.id == id && it.active }
                        val events = recorder.events
                        while (sent < events.size) write(Json.encodeToString(DiagnosticEvent.serializer(), events[sent++]) + "\n")
                        flush()
                        if (!open) break
                        delay(100)
                    }
                }
            }
            else -> call.respond(session(call))
        }
        return Unit
    }
}

class RouteCallback(@JvmField val first: Any?, @JvmField val second: Any?, completion: Any?, kind: Byte) : RouteHandler(2, completion, kind) {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun handle(argument: Any?): Any? {
        val call = (argument as RoutingContext).call
        if (kind.toInt() == 9) {
            val policy = call.receive<MatchTimingPolicy>()
            (first as DiagnosticService).policy = policy
            call.respond(policy)
            return Unit
        }
        val service = DiagnosticServiceLocator.service()
        val state = synchronized(service.lock) {
            MatchDiagnosticState((++service.sessionCount).toString(), true, System.currentTimeMillis(), false, null, service.policy)
        }
        awaitFrame { (first as HeaderSink).invoke(state, it) }
        (second as Function1).invoke(state.id)
        call.respond(state)
        return Unit
    }
}
