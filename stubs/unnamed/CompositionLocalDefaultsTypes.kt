/*
 * Stand-in for the library pieces CompositionLocalDefaults' defaults are built from: Compose's
 * noLocalProvidedFor and its mutableStateOf (held in a StateCell), Kotlin's Nothing-value
 * exception, ktor's named logger (handing on to the served KtorSimpleLogger), the injectors a
 * service loader finds and the default one, and kotlinx-rpc's service manager over a scope and a
 * client, whose protocol isn't rebuilt (RpcPlugin serves nothing).
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CompositionLocals {
    @JvmStatic
    fun noLocalProvidedFor(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}

/** Kotlin's KotlinNothingValueException, thrown after a call that returns Nothing (kind: its constructor's mark). */
class UninitializedException(@JvmField val kind: Int) : RuntimeException()

object ToggleStates {
    @JvmStatic
    fun create(value: Boolean): StateCell<Boolean> = StateCell(value)
}

object KtorLogging {
    @JvmStatic
    fun createLogger(name: String): Logger = KtorSimpleLogger(name)
}

/** An injector a service loader finds; Companion names the default when none is found. */
interface Injector {
    companion object
}

object DefaultInjector : Injector

/** One-argument transforms by kind: 27 an injector as its class's name, for the "Multiple injectors" message. */
class ValueTransform(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = argument!!::class.java.name
}

/** The scope a service manager's calls run in. */
object ServiceScopes {
    @JvmStatic
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

/** The HTTP client the RPC services call through. */
class ClientHandle(@JvmField val client: HttpClient)

/** kotlinx-rpc's service manager: the services the RPC route serves, over a scope and a client. */
class ServiceManager(@JvmField val scope: CoroutineScope, @JvmField val client: ClientHandle)
