/*
 * Runs one suspendable step that passes a response and its body, together with the registrations,
 * settings and ignored types, to lh0.a and returns what that call produces. l builds a fresh
 * instance per call that carries the response and body. p starts the work once and, on resume,
 * passes the incoming result straight through.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProcessRequestContinuation(
    val settings: ClientPluginBuilder,
    completion: Continuation2,
    val registrations: ArrayList<*>,
    val ignoredTypes: Set<*>
) : SuspendLambdaBase(5, completion), ig1 {
    var started = false
    var response: zp1? = null
    var body: Any? = null

    override fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Serializable?): Any? {
        val response = p2 as zp1
        val completion = p5 as Continuation2
        val settings = this.settings
        val ignoredTypes = this.ignoredTypes
        val task = ProcessRequestContinuation(settings, completion, registrations, ignoredTypes)
        task.response = response
        task.body = p3
        return task.p(Unit)
    }

    override fun p(result: Any?): Any? {
        val response = this.response
        val body = this.body
        val started = this.started
        if (started) {
            if (started) {
                CoroutineUtil.throwOnFailure(result)
                return result
            }
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtil.throwOnFailure(result)
        // The fields are cleared before the call, so this instance does not keep the response and
        // body while suspended; the locals still carry them into lh0.a.
        this.response = null
        this.body = null
        this.started = true
        val converted = lh0.a(registrations, settings, ignoredTypes, response, body, this)
        val suspended = COROUTINE_SUSPENDED
        if (converted === suspended) {
            return suspended
        }
        return converted
    }
}
