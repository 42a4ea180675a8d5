/*
 * Stand-in for the helpers of Kotlin's runtime that the first commit reaches through this name:
 * the boolean step of a data class's hashCode, and the failure of a null check
 * (checkNotNull's IllegalStateException).
 */
package unnamed

object CommonHelpers {
    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun failure(message: String): Throwable = IllegalStateException(message)
}
