/*
 * Stand-ins for Compose's interactions as FlowDispatchCoroutine forwards them: an interaction
 * (gq3), the two wrappers that end one (fq3, hq3), a clickable node (z1) and its interaction
 * source (C), whose emit (a) hands on to a kotlinx MutableSharedFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Compose's Interaction. */
interface gq3

/** An interaction that cancels the one it wraps. */
class fq3(@JvmField val a: gq3) : gq3

/** An interaction that releases the one it wraps. */
class hq3(@JvmField val a: gq3) : gq3

/** Compose's MutableInteractionSource: a emits an interaction to the collectors of interactions. */
class InteractionSource {
    val interactions = MutableSharedFlow<gq3>(extraBufferCapacity = 16)

    suspend fun a(interaction: gq3) = interactions.emit(interaction)
}

/** A clickable Compose node: C is its interaction source, null when it has none. */
open class z1 {
    @JvmField
    var C: InteractionSource? = null
}
