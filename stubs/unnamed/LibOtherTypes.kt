/*
 * Stand-ins for the bundled libraries' pieces that the first commit's remaining lib-other files
 * extend, build or call, with only those members: a field caller, androidx.activity's back-callback
 * registration, androidx.core's window appearance, and small holders, handlers and results; each
 * is named after the file that needs it.
 */
package unnamed

import android.view.Window
import android.window.OnBackInvokedCallback
import java.lang.reflect.Field

/** ArrayFieldEncoder's base: the caller of a field; write keeps each value it is given. */
open class FieldEncoder(@JvmField val field: Field, @JvmField val flag: Boolean) {
    @JvmField val written = ArrayList<Any?>()

    open fun accumulate(args: Array<Any?>) {}

    fun write(value: Any?) {
        written.add(value)
    }
}

/** BackCallbackController's base: a back handler turned on and off; onBack runs on each back gesture. */
abstract class BackHandlerBase {
    @JvmField var onBack: Runnable? = null

    abstract fun setEnabled(enabled: Boolean)
}

open class BackCallbackApi33(@JvmField val handler: BackHandlerBase, @JvmField val kind: Byte) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        handler.onBack?.run()
    }
}

class BackCallbackApi34(handler: BackHandlerBase) : BackCallbackApi33(handler, 0)

/** ConfigSource's settings. */
interface Settings

/** The block ConstantTransformer runs on each slot of the removed group: a value of a kind. */
class jp2(@JvmField val value: Any?, @JvmField val kind: Byte)

/** DefaultHolder's, DefaultHolder2's and LongCounter's base: a holder made from a builder, or empty. */
open class BuiltHolder(@JvmField val builder: Builder?) {
    constructor() : this(null)
}

/** DelegatingHandler's handler: hands a request on along its chain. */
class RequestHandler {
    fun process(source: InputSource?, request: RequestContext?, response: ResponseContext?, chain: ChainContext) =
        chain.proceed(source, request, response)
}

interface InputSource
interface ResponseContext
interface ChainContext {
    fun proceed(source: InputSource?, request: RequestContext?, response: ResponseContext?)
}

/** IntType's base: a named type with the function that reads a value of it; d94.w reads an Int. */
open class xe4(@JvmField val name: String, @JvmField val read: cg1)

object d94 {
    @JvmField
    val w = cg1 { it.toString().toInt() }
}

/** SharedHolder's value: a value of a kind. */
class lj0(@JvmField val value: Any?, @JvmField val kind: Byte)

/** WindowFlagsController's base: androidx.core's insets controller of window a; h and i set the light navigation and status bars. */
abstract class jx5(@JvmField val a: Window) {
    abstract fun h(enabled: Boolean)
    abstract fun i(enabled: Boolean)
}

object hw5 {
    @JvmStatic
    fun m(window: Window, appearance: Int) {
        window.insetsController?.setSystemBarsAppearance(appearance, 16)
    }

    @JvmStatic
    fun o(window: Window, appearance: Int) {
        window.insetsController?.setSystemBarsAppearance(appearance, 8)
    }
}


/** ShortHolder's base: makes a new value on each create. */
abstract class ValueCreator {
    abstract fun create(): Any?
}

class ShortWrapper(@JvmField val value: Short)

/** Success's base: a result and where it comes from (by), with its details. */
abstract class Outcome(@JvmField val by: Origin?)

interface Origin

class Details(@JvmField val entries: Map<String, Any?>) {
    fun isEmpty() = entries.isEmpty()

    override fun toString() = entries.toString()
}

object Formats {
    @JvmStatic
    fun describe(origin: Origin?) = origin.toString()
}

/** TagBundle's type info: a class reference by name, as kotlin-reflect names the class. */
interface DescriptorProvider {
    fun getTypeInfo(): ClassReference2
}

class ClassReference2(@JvmField val name: String?)

object ReflectionSupport {
    fun className(type: Class<*>): String? = type.kotlin.qualifiedName
}

/** TaskInvoker's queued delivery: hands the target to the listener through the store. */
class StoreDelivery(
    @JvmField val store: Store, @JvmField val target: Target?, @JvmField val listener: Listener,
    @JvmField val key: KeyHolder, @JvmField val kind: Byte,
) : Runnable {
    override fun run() = store.deliver(key, target, listener)
}
