/* The privilege checker in use: it finds, or brings up, the Privileged Server. */
package unnamed

object PrivilegeCheckers {
    @JvmField
    val checker: kotlin.Lazy<PrivilegedServerCheck> = lazy { AdbPrivilegeChecker() }
}

/* Finds the Privileged Server: what it found, or null when it is not there. */
fun interface PrivilegedServerCheck {
    fun check(): PrivilegeInfo?
}
