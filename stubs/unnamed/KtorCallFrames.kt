/*
 * Stand-ins for the ktor server pieces the first commit's route bodies (CoroutineTask variants 2
 * and 4) reach under shortened names, handing on to ktor itself: the routing context (zg4) and its
 * call (a), the call (yg4) with its parameters (r, read with p), the call a body is received from
 * (m, sm.T) and respond with type information (i); the type information (dk5) is ktor's TypeInfo.
 */
package unnamed

import io.ktor.http.Parameters
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias zg4 = RoutingContext

typealias yg4 = ApplicationCall

/** The route's call. */
val zg4.a: yg4 get() = call

/** The call's parameters (path and query). */
val yg4.r: Parameters get() = parameters

fun Parameters.p(name: String): String? = get(name)

/** The call a body is received from. */
val yg4.m: yg4 get() = this

/** respond(message, typeInfo) for a frame that passes its continuation. */
fun yg4.i(message: Any?, typeInfo: TypeInfo, continuation: Any?): Any? =
    callSuspend(continuation) { respond(message, typeInfo) }

/** ktor's TypeInfo of a class (nullable or not) and its Kotlin type, when known. */
fun dk5(type: KClass<*>, nullable: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

/** ktor's receive(typeInfo) for a frame that passes its continuation (T). */
object sm {
    @JvmStatic
    fun T(call: yg4, typeInfo: TypeInfo, continuation: Any?): Any? =
        callSuspend(continuation) {
            call.receiveNullable<Any>(typeInfo)
                ?: throw io.ktor.server.plugins.CannotTransformContentToTypeException(typeInfo.kotlinType!!)
        }
}
