/*
 * Stand-ins for the pieces of ktor's plugin hooks that a hook's run reaches (the kind 0 body of
 * RefreshSubscriptionsContinuation): a plugin (dp), its handler (jn3), the pipeline context (yl3)
 * and its subject (wl3), and the trace a call may carry (tn3, sn3, rn3, enabled by xx1).
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** A plugin, named a. */
open class dp(@JvmField val a: String)

/** A hook handler: N runs it on the argument, the pipeline's subject and context. */
fun interface jn3 {
    fun N(argument: Any?, subject: wl3, context: CoroutineContext, continuation: Any?): Any?
}

/** The subject a pipeline carries. */
interface wl3

/** A pipeline's running context, a coroutine scope: its subject m and its coroutine context f(). */
abstract class yl3(@JvmField var m: Any?) : CoroutineScope {
    abstract fun f(): CoroutineContext

    override val coroutineContext: CoroutineContext get() = f()
}

/** Whether plugin runs are traced. */
object xx1 {
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun a(): Boolean = enabled
}

/** The trace of one call: the plugin runs recorded in n. */
class tn3 : CoroutineContext.Element {
    @JvmField
    val n: MutableList<sn3> = ArrayList()

    override val key: CoroutineContext.Key<*> get() = o

    companion object {
        @JvmField
        val o = object : CoroutineContext.Key<tn3> {}
    }
}

/** One recorded plugin run: the plugin's name, the hook's event and whether it started or finished. */
data class sn3(val plugin: String, val event: String?, val state: rn3)

enum class rn3 { STARTED, FINISHED }
