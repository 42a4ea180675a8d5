/*
 * Serializes privilege checks behind one mutex: cached info is returned when present, otherwise
 * the configured checker runs on the IO dispatcher. A failed check sets a back-off deadline that
 * unforced calls respect. Resetting clears that deadline, and a recovery request launches a forced
 * check.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

var nextCheckTime = 0L
val mutex = Mutex()

suspend fun checkPrivilegeSuspend(force: Boolean): PrivilegeInfo? = mutex.withLock {
    PrivilegeManager.ensureReady()
    PrivilegeManager.holder.info.value ?: run {
        // Returns null when disabled, or when an unforced call comes before the deadline; force
        // skips only the deadline, not the enabled flag.
        if (!PrivilegeSettings.enabled.value.value || (!force && SystemClock.elapsedRealtime() < nextCheckTime)) return null

        val checker = PrivilegeCheckers.checker.value
        withContext(Dispatchers.IO) {
            checker.check()
        }.also {
            // A failed check while still enabled waits a little before the next unforced attempt
            if (it == null && PrivilegeSettings.enabled.value.value) {
                nextCheckTime = SystemClock.elapsedRealtime() + 3000
            }
        }
    }
}

suspend fun resetAndAwait() {
    mutex.withLock {
        nextCheckTime = 0L
    }
}

fun requestPrivilegeRecovery() {
    AppHolder.scope().launchTry(
        Dispatchers.IO,
        "li.gkd.app.priv.requestPrivilegeRecovery(PrivilegeRecovery.kt:17)"
    ) {
        checkPrivilegeSuspend(true)
    }
}
