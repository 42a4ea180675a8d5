/*
 * Stand-in for the throwing checks Kotlin's compiler emits (error, require, checkNotNull, a `when`
 * with no matching branch), under the name some first-commit files call them by. Each throws; to
 * Kotlin callers each returns Nothing, so the code after a failed check is known unreachable.
 */
package unnamed

object Failures {
    @JvmStatic
    fun illegalState(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)

    /** require's failure with a message built around a value. */
    @JvmStatic
    fun fail(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
