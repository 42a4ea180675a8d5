/* Stand-in for Compose runtime's error reports (composeRuntimeError / checks): each throws an IllegalStateException with the message. */
package unnamed

object RuntimeErrors {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportIllegalState(message: String): Nothing = report(message)

    @JvmStatic
    fun reportUnexpected(message: String): Nothing = report(message)
}
