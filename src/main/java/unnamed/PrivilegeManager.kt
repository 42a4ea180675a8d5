/*
 * The app's privilege state: holder.info is the Privileged Server found by the last check,
 * ensureReady gives the privilege runtime the app's context before a check runs, and
 * receiveServerBinder takes the binder the started server hands over.
 */
package unnamed

import android.os.Parcel
import kotlinx.coroutines.flow.MutableStateFlow
import moe.shizuku.api.BinderContainer
import priv.kit.core.internal.server.PrivilegeServerMain

object PrivilegeManager {
    @JvmField
    val holder = PrivilegeStateHolder()

    @JvmStatic
    fun ensureReady() {
        if (PrivilegeRuntime.context == null) {
            PrivilegeRuntime.context = AppHolder.get()
        }
    }

    /** Keeps the server's binder (a BinderContainer in the parcel) and makes the privileged context that calls its user service. */
    @JvmStatic
    fun receiveServerBinder(parcel: Parcel) {
        val binder = (BinderContainer.CREATOR.createFromParcel(parcel) as BinderContainer).m
        synchronized(PrivilegeServerMain.LOCK) {
            PrivilegeServerMain.binder = binder
            PrivilegeServerMain.started = true
        }
        PrivilegedServiceState.handle.set(PrivilegedServiceHandle(PrivilegeInfo(binder)))
        DispatcherHolder2.current.set(GestureDispatcher(AppHolder.get(), UserServiceProxy().also { it.binder = binder }))
    }
}

/* The current privilege state; info is null while no Privileged Server is known. */
class PrivilegeStateHolder {
    @JvmField
    val info = MutableStateFlow<PrivilegeInfo?>(null)
}
