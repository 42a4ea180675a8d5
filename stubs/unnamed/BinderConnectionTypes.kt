/*
 * Stand-ins for what BinderConnection (a connection over a binder token; nothing in the first
 * commit creates one) is built on, which no other first-commit file names: its base with the
 * lifecycle state and reference count destroy resets, its owner and configuration, the session it
 * hands out over a binder, and the token's release. Closing, detaching and releasing hold nothing
 * here to let go of.
 */
package unnamed

import android.os.Binder
import android.os.IBinder

interface ConnectionOwner

interface ConnectionConfig

enum class ConnectionLifecycle { ACTIVE, DESTROYED }

class LocalBinder : Binder()

class BinderSession(@JvmField val binder: IBinder) {
    fun close() {}
}

object BinderUtil {
    @JvmStatic
    fun release(token: IBinder) {}
}

abstract class BaseConnection(@JvmField val owner: ConnectionOwner, @JvmField val config: ConnectionConfig) {
    @JvmField
    var state: ConnectionLifecycle = ConnectionLifecycle.ACTIVE

    @JvmField
    var refCount: Int = 0

    abstract fun getSession(): BinderSession

    abstract fun destroy()

    abstract fun getServiceBinder(): IBinder

    abstract fun getClientBinder(): IBinder

    fun detach() {}
}
