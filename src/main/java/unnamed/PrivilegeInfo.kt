/* What a privilege check finds when the Privileged Server runs: its binder. */
package unnamed

import android.os.IBinder

class PrivilegeInfo(
    @JvmField val binder: IBinder,
)
