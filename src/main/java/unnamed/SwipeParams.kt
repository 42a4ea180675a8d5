/* A swipe gesture inside a node's bounds: from start to end, taking duration milliseconds. */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SwipeParams(val start: GesturePoint, val end: GesturePoint, val duration: Long = 300L)
