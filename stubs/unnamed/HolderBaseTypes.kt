/*
 * Stand-ins for the bundled libraries' types that the first commit's small holders, markers and
 * wrappers extend, implement or keep, and whose members they don't call (no other first-commit
 * file names them): each is named after the file that needs it.
 */
package unnamed

import java.util.concurrent.ThreadFactory

/** CallbackHolder's base and callback. */
open class BaseHolder
interface HolderCallback

/** CatalogWrapper's interface. */
interface p33

/** Chainable's base and its links. */
interface ChainBase
interface Link

/** Headers' companion, which the interface loads with itself; nothing reads its value. */
object HeadersCompanion {
    @JvmField
    var value = 0
}

/** Resolver's context and what it resolves a request to. */
interface Context2
interface Response

/** ConstantsHolder's DEFAULT. */
object ConstantsHolderDefaults

/** ErrorCodeWrapper's base: an error code. */
open class ErrorCodeBase(@JvmField val errorCode: Int)

/** ExecutorHolder's base, and the thread factory of its pool: a plain thread per task. */
abstract class ExecutorBase
class ThreadFactoryImpl(@JvmField val kind: Byte) : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task)
}

/** ItemPair's items. */
interface PairItem

/** LazyLoadState's base and source. */
abstract class LazyBase
interface LoadSource

/** NamedItem's and SizedItem's bases. */
interface BaseItem
interface ItemBase

/** NamedValue's interface. */
interface ValueEntry

/** NoOpListener's interface. */
interface ReleaseCallback {
    fun onRelease()
}

/** PendingUpdates' queue and owner. */
class PendingQueue
interface UpdateOwner

/** ProviderWrapper's interface. */
interface ProviderFactory

/** ResultCell's source. */
interface z74

/** SentinelListener's interface: an event and the data it carries. */
interface EventListener {
    fun onEvent(src: EventSource?, data: Any?)
}

/** SourceHolder's source. */
interface SourceEntry

/** StatusFlags' base: whether it is active. */
interface Flags {
    fun isActive(): Boolean
}

/** ValueWrapper's base and payload. */
abstract class ValueBase
interface WrappedPayload

/** WrappedSource's interface and source. */
interface SourceWrapper
interface SourceSpec

/** FailedResult2's interface. */
interface my4

/** Singleton's base. */
abstract class SingletonBase

/** ScopeGuard's scope: the one current now, if any. */
class GuardedScope {
    companion object {
        @JvmField
        var current: GuardedScope? = null
    }
}

/** CacheHolder's cache, holding at most maxSize entries. */
class BoundedCache(@JvmField val maxSize: Int)

/** ClosableHolder's lock object. */
class SharedObject(@JvmField val kind: Byte)

/** TracerHolder's sink, its companion and the default sink. */
interface TraceSink
object TraceSinkCompanion
object DefaultTraceSink : TraceSink

/** Defaults2's defaults, a value of a kind, and what it wraps. */
class lx0(@JvmField val value: Any?, @JvmField val kind: Byte)
class rv(@JvmField val kind: Byte)

/** PressedCallbackHandler's base and the callback of a back press. */
interface BackCallback
interface BackPressedCallback

/** EmptyInvalidationListener's interface. */
interface InvalidationListener
