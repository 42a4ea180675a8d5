/*
 * Stand-in for the top-level helpers of Kotlin's coroutine runtime that the first commit's Kotlin
 * files call unqualified.
 */
package unnamed

fun throwOnFailure(result: Any?) = CoroutineUtil.throwOnFailure(result)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
