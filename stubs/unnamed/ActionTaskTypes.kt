/*
 * Stand-ins for the pieces that ActionTask's kinds 6 to 12 are handed: the debug server's routes
 * (6, ktor routing), a match trace's export (7), a keyed store of items (8), a file cache's leases
 * (9, 10), request failures (11) and Compose's saveable-state keys (12). Only the members those
 * kinds use; nothing in the first commit makes most of them.
 */
package unnamed

import android.os.ParcelFileDescriptor
import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import io.ktor.server.routing.route
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * ktor's Route as the first commit's routing builders reach it: add runs a handler (a suspend lambda
 * of the routing context and its continuation) for method and path, child is the route under a path.
 */
open class Router(@JvmField val route: Route) {
    fun child(path: String): Router = Router(route.route(path) {})

    fun add(method: HttpMethod, path: String, handler: Any?) {
        @Suppress("UNCHECKED_CAST")
        val body = handler as (Any?, Any?) -> Any?
        route.route(path, method) { handle { awaitFrame { body(this, it) } } }
    }
}

/** ktor's routing builders get and post, beside other helpers the first commit reaches through this name. */
object Delays {
    /** A composable over a renderer; composing it is Compose's renderer's, which is not rebuilt. */
    @JvmStatic
    fun render(renderer: Renderer, argument: Any?, changed: Int, extra: Any?, composer: Composer, mask: Int) {
    }

    @JvmStatic
    fun get(router: Router, path: String, handler: Any?) = router.add(HttpMethod.Get, path, handler)

    @JvmStatic
    fun post(router: Router, path: String, handler: Any?) = router.add(HttpMethod.Post, path, handler)

    /** The empty stack trace that stackless exceptions install. */
    @JvmField
    val EMPTY_STACK_TRACE = StackTraces.EMPTY_STACK_TRACE

    /** Re-entries of suspend calls whose bodies the first commit doesn't hold (CoroutineUtil.resumed). */
    @JvmStatic
    fun await(value: Any?, frame: ResultContinuation): Any? = CoroutineUtil.resumed(frame.result)

    @JvmStatic
    fun runDelayed(first: Any?, second: Any?, delay: Long, frame: SuspendContinuation): Any? = CoroutineUtil.resumed(frame.result)

    @JvmStatic
    fun e0(first: Any?, second: Any?, frame: ForegroundSuspendState): Any? = CoroutineUtil.resumed(frame.result)
}

/** One traced query: its id, calls and operations. */
class TraceEntry(@JvmField val id: Long, @JvmField val calls: List<Any?>, @JvmField val operations: List<Any?>)

/** A trace's events. */
class TraceSnapshot(@JvmField val events: Iterable<TraceEntry>)

/** Kotlin's reversed list view iterator: steps its delegate backwards. */
class ReverseIterator(@JvmField val delegate: ListIterator<Any?>) : Iterator<Any?> {
    override fun hasNext() = delegate.hasPrevious()

    override fun next() = delegate.previous()
}

/** Kotlin's asReversed() of a list: iterated from the last entry. */
class ChainIterable(private val list: List<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = ReverseIterator(list.listIterator(list.size))
}

/** An exported entry, encoded once; count is its encoded size. */
class CachedEntry(@JvmField val element: JsonArray) {
    @JvmField val count: Int = element.toString().length
}

/** Kotlin's buildMap of ids to exported entries. */
class SelectedMap {
    private val map = linkedMapOf<Long, CachedEntry>()

    fun put(id: Long, entry: CachedEntry) {
        map[id] = entry
    }

    fun build(): Map<Long, CachedEntry> = map
}

/** Collects an entry's elements; descriptors are those it set aside (none here). */
class ElementCollector {
    @JvmField val descriptors = ArrayList<JsonElement>()

    fun collect(element: JsonElement): JsonElement = element
}

/** A store whose table holds one item or a slot set per key. */
class StoreHolder(@JvmField val table: Map<Any?, Any?>)

/** Compose's ScatterSet storage: slots and their control bytes. */
class SlotSet(@JvmField val slots: Array<Any?>, @JvmField val ctrl: LongArray)

/** A lease on an open file. */
interface Lease

/** A handle on a keyed entry. */
interface Handle

/** Open files and their leases, with the slots and lock they hold. */
class FileCache {
    @JvmField val openFiles = ConcurrentHashMap<ParcelFileDescriptor, Lease>()
    @JvmField val slots = Semaphore(Int.MAX_VALUE)
    @JvmField val keyed = ConcurrentHashMap<String, Handle>()
    @JvmField val lock = Semaphore(1)
}

/** Codes of a failed request. */
enum class FailureCode { Timeout, Unreachable, BadResponse, ServerError }

/** A failed request: its HTTP status and error code. */
open class Failure(message: String?, @JvmField val statusCode: Int?, @JvmField val errorCode: Int?) : Exception(message)

class NetworkFailure(@JvmField val code: FailureCode, message: String?) : Failure(message, null, null)

class ServerFailure(@JvmField val code: FailureCode, message: String?, statusCode: Int?, errorCode: Int?) :
    Failure(message, statusCode, errorCode)

/** What a failed request is reported with. */
class ErrorDetails(
    @JvmField val origin: String?,
    @JvmField val code: String?,
    @JvmField val message: String?,
    @JvmField val statusCode: Int?,
    @JvmField val errorCode: Int?,
    @JvmField val exceptionMessage: String?,
    @JvmField val detail: Any?,
    mask: Int,
) {
    companion object
}

/** Compose's saveable-state holder: registered keys and the entries saved before. */
class KeyedCache {
    @JvmField val keys = KeyTable()
    @JvmField val entries = linkedMapOf<Any?, Any?>()
}

/** The keys registered with their owners. */
class KeyTable {
    private val map = linkedMapOf<Any?, CacheOwner>()

    fun contains(key: Any?) = map.containsKey(key)

    fun put(key: Any?, owner: CacheOwner) {
        map[key] = owner
    }
}

/** The registry a key's state is saved in. */
interface CacheOwner

/** A key registered once: dropping it is what the effect hands back. */
class Binding(@JvmField val cache: KeyedCache, @JvmField val key: Any?, @JvmField val owner: CacheOwner)
