/*
 * Stand-in for the bundled-library pieces SuspendTask's bodies are handed, handing on to the
 * served libraries: ktor's server module (its Application, plugin install and lookup, the routing
 * root, ContentNegotiation and the plugins the module builds), kotlinx.coroutines' ThreadState
 * (runInterruptible), the lifecycle's coroutine scope (LifecycleCoroutineScopeImpl) and a
 * dispatcher's holder. kotlinx-rpc's route isn't rebuilt: RpcPlugin serves nothing.
 */
package unnamed

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.PluginBuilder
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.application.install
import io.ktor.server.application.pluginRegistry
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingRoot
import io.ktor.util.AttributeKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext

/** ktor's Application as a server module reaches it. */
open class PluginHost(@JvmField val application: Application)

/** An installable ktor plugin; wrap gives its installed instance as the module sees it. */
open class PluginKeyType(@JvmField val plugin: io.ktor.server.application.Plugin<Application, *, *>, private val wrap: (Any) -> Any = { it }) {
    fun getKey(): AttributeKey<*> = plugin.key

    fun wrap(instance: Any): Any = wrap.invoke(instance)
}

/** The routing root (RoutingRoot) as a route the builders add to; KEY installs or finds it. */
class PluginInstance(root: RoutingRoot) : RouteNode(root) {
    companion object {
        @JvmField
        val KEY = PluginKeyType(RoutingRoot.Plugin) { PluginInstance(it as RoutingRoot) }
    }
}

/** ContentNegotiation under KEY. */
object PluginKeys {
    @JvmField
    val KEY = PluginKeyType(ContentNegotiation)
}

/** The installed plugins of one application, by key. */
class InstalledPlugins(private val application: Application) {
    @Suppress("UNCHECKED_CAST")
    fun get(key: AttributeKey<*>): Any? {
        val instance = application.pluginRegistry.getOrNull(key as AttributeKey<Any>) ?: return null
        return if (instance is RoutingRoot) PluginInstance(instance) else instance
    }
}

/** ktor's install and plugin lookup. */
object PluginUtil {
    @JvmStatic
    fun install(host: PluginHost, type: PluginKeyType, configure: Function1): Any {
        @Suppress("UNCHECKED_CAST")
        val plugin = type.plugin as io.ktor.server.application.Plugin<Application, Any, Any>
        return type.wrap(host.application.install(plugin) { configure.invoke(type.wrap(this)) })
    }

    @JvmStatic
    fun pluginsOf(host: PluginHost): InstalledPlugins = InstalledPlugins(host.application)
}

/** createApplicationPlugin(name) with body run on its builder. */
fun namedPlugin(name: String, body: Function1): PluginKeyType {
    val plugin: ApplicationPlugin<Unit> = createApplicationPlugin(name) { body.invoke(this) }
    return PluginKeyType(plugin)
}

/** A plugin's configuration that sets nothing (kind: the first commit's closure kind). */
class PluginConfigLambda(@JvmField val kind: Byte) : cg1 {
    override fun G(argument: Any?): Any = Unit
}

/** Configures with the module's Json: kind 0 ContentNegotiation's json, 1 the RPC plugin (which takes nothing). */
class ConfigAction(@JvmField val json: Json, @JvmField val kind: Byte) : cg1 {
    override fun G(argument: Any?): Any {
        if (kind.toInt() == 0) (argument as ContentNegotiationConfig).json(json)
        return Unit
    }
}

/**
 * One-argument lambdas by kind: 1 the CORS plugin's body (every answer may be read by any origin;
 * a preflight OPTIONS is answered at once), 24 a config entry as JSON member text.
 */
class LambdaAdapter(@JvmField val kind: Byte) : cg1 {
    override fun G(argument: Any?): Any = when (kind.toInt()) {
        1 -> {
            (argument as PluginBuilder<*>).onCall { call ->
                call.response.header("Access-Control-Allow-Origin", "*")
                call.response.header("Access-Control-Allow-Headers", "*")
                call.response.header("Access-Control-Allow-Methods", "*")
                if (call.request.local.method == HttpMethod.Options) call.respond(HttpStatusCode.NoContent)
            }
            Unit
        }
        else -> (argument as Map.Entry<*, *>).let { JsonText.quote(it.key as String) + ":" + it.value }
    }
}

/** kotlinx-rpc's route on the routing root, with its Json, services and interceptors; the protocol isn't rebuilt. */
class RpcPlugin(
    @JvmField val json: Json,
    @JvmField val services: ValueProvider2,
    @JvmField val onOpen: Any?,
    @JvmField val onClose: Any?,
    @JvmField val kind: Byte,
) : cg1 {
    override fun G(argument: Any?): Any = Unit
}

/** An RPC suspend lambda of the given arity (kind: the first commit's closure kind); only built. */
class ViewTask(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Byte)

/** An RPC suspend lambda of the given arity (kind: the first commit's closure kind); only built. */
class ViewHook(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Byte)

/** The RPC plugin's subscription handle, read by the module. */
class SubscriptionHandle

object PluginHolder {
    @JvmField
    val subscription = SubscriptionHandle()
}

/**
 * kotlinx.coroutines' ThreadState: while runInterruptible's block runs on this thread, the job's
 * cancellation interrupts the thread. state: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
class ThreadState : (Throwable?) -> Unit {
    @JvmField
    var subscription: DisposableHandle? = null

    @Volatile
    @JvmField
    var state = 0

    private val thread = Thread.currentThread()

    private fun swap(from: Int, to: Int) = UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, from, to)

    /** The block ended: no interrupt may come after this; one that came is cleared. */
    fun release() {
        while (true) {
            when (val s = state) {
                0 -> if (swap(0, 1)) {
                    subscription?.dispose()
                    return
                }
                2 -> Unit
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> fail(s)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val s = state) {
                0 -> if (swap(0, 2)) {
                    thread.interrupt()
                    state = 3
                    return
                }
                1, 2, 3 -> return
                else -> fail(s)
            }
        }
    }

    companion object {
        @JvmField
        val STATE_OFFSET: Long = UnsafeHolder.UNSAFE.objectFieldOffset(ThreadState::class.java.getDeclaredField("state"))

        @JvmStatic
        fun fail(state: Int): Nothing = throw IllegalStateException("Illegal state $state")
    }
}

/** The lifecycle's coroutine scope (LifecycleCoroutineScopeImpl): cancelled when its lifecycle is destroyed. */
class ObserverHolder(@JvmField val registry: LifecycleHost, override val coroutineContext: CoroutineContext) : LifecycleListener, CoroutineScope {
    override fun onEvent(event: LifecycleEventKind) {
        if (registry.currentState <= LifecycleStateKind.DESTROYED) {
            registry.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** The dispatcher (service) a block is handed to. */
class ServiceHolder(@JvmField val service: CoroutineDispatcher)

/** The receiver paired with an extra value (SuspendTask's default kind). */
class ValueTarget

/** The extra value paired with a receiver (SuspendTask's default kind). */
class ExtraData
