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

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
