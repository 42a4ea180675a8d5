/*
 * The debug server's route handlers, as SwitchFunction's kind 8 registers them: suspend lambdas of
 * the routing context (and their continuation) told apart by kind, each answering JSON through the
 * server's ContentNegotiation.
 * RouteHandler: 0 the app and activity in the foreground (TopActivity); 1 the manifest's
 * accessibility services, the one the system enables for the app and the one running; 2 what the
 * privileged helper and the accessibility service can do now; 3 health; 5 readiness (the service
 * connected, the subscriptions and the rules' state loaded); 6 the app's version and build; 7 the
 * installed apps the app read. LazyRouteHandler 0: the matching benchmark, the foreground app's
 * rules queried on the active window with the node cache bypassed (the root re-read) and used, a
 * sample each.
 */
package unnamed

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

open class RouteHandler(arity: Int, completion: Any?, @JvmField val kind: Byte) : HeaderSink {
    override fun invoke(call: Any?, continuation: Any?): Any? = callSuspend(continuation) { handle(call) }

    open suspend fun handle(argument: Any?): Any? {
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
        }
        return kn5.a
    }
}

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
        return kn5.a
    }
}
